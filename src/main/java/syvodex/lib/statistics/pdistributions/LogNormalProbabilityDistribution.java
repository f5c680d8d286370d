package syvodex.lib.statistics.pdistributions;

/**
The `LogNormalProbabilityDistribution' Java Class creates instances
of the Log-Normal Probability Distribution. The distribution is specified
by providing the mean and the deviation of the original normal 
distribution.
*/
public class LogNormalProbabilityDistribution implements java.io.Serializable {

	/**
	This reference designates the actual class file - the object 
	that implements the requested logic.
	*/
	private LogNormalProbabilityDistributionImplementation reference=null;
	
	/// --- C O N S T R U C T O R S   S E C T I O N ---

	/**
	The default constructor is implemented as a public constructor.
	It has no parameters, and initializes the internal logic with
	the default values for the two parameters: <I>m</I>=<B>0.0</B>, 
	<I>v</I>=<B>1.0</B>. The default values specify the standard normal 
	distribution.
	*/
	public LogNormalProbabilityDistribution() {
		// Construction never calls payUp, so creating instances uses up no demo credits.
		reference=new LogNormalProbabilityDistributionImplementation();
	}

	/**
	The secondary constructor is implemented as a public constructor.
	It has two parameters: <I>m</I> and <I>v</I>. Parameters <I>m</I>
	and <I>v</I> represent the mean value and the variance (deviation)
	of the the original NORMAL probability distribution, i.e. if 
	<I>Q</I> is a normally distributed variable then <I>x=e<SUP>Q</SUP></I> 
	is a variable that follows the LogNormal probability function.
	If a non-strictly positive eveluation point is given to any of 
	the methods of the class, an exception is thrown.
	@param m -- the mean value of the original normal distribution
	that underlies the LogNormal distribution.
	@param v -- the variance (deviation) of the original normal 
	distribution that underlies the LogNormal distribution.
	*/
	public LogNormalProbabilityDistribution(
			double m,double v
		) throws NormalProbabilityDistributionException {
		// The variance check runs in the implementation constructor before any field is set, so a
		// rejected v yields no object.
		reference=new LogNormalProbabilityDistributionImplementation(m,v);
	}
	
	/// --- M E T H O D   S E C T I O N ---
	
	/**
	Changes the value of the mean of the original normal-like 
	distribution which underlies the definition of the LogNormal 
	distribution. The deviation is not changed. Upon the change of 
	the mean the maximum permissible evaluation point is changed 
	accordingly.
	@param m -- the new mean value.
	*/
	public void setNormalDistributionMean(double m)
		throws LogNormalProbabilityDistributionDemoException {
		// Each wrapped call charges one credit before delegating, so a call that then throws still
		// costs a credit.
		payUp();
		reference.setNormalDistributionMean(m);
	}
	
	/**
	Returns the value of the mean of the original normal-like 
	distribution which underlies the definition of the LogNormal 
	distribution. The deviation is not changed.
	@return the current mean value.
	*/
	public double getNormalDistributionMean() 
		throws 	LogNormalProbabilityDistributionDemoException 	{
		payUp();
		return reference.getNormalDistributionMean();
	}

	/**
	Changes the variance (deviation) of the original normal-like 
	distribution which underlies the definition of the LogNormal.
	distribution. The mean is not affected (but the new maximum
	evaluation point is affected) 
	If a non <B>strictly positive</B> parameter is supplied to the 
	method an exception is thrown.	
	@param v -- the new variance (deviation) value.
	@exception NormalProbabilityDistributionException 
	@exception LogNormalProbabilityDistributionDemoException
	*/
	public void setNormalDistributionVariance(double v) 
		throws
			NormalProbabilityDistributionException,
			LogNormalProbabilityDistributionDemoException
		{
		payUp();
		reference.setNormalDistributionVariance(v);
	}
	
	/**
	Accesses the current value of the variance of the original 
	normal-like distribution which underlies the definition of 
	the LogNormal distribution. The mean is not changed.
	@exception LogNormalProbabilityDistributionDemoException
	@return the current variance value.
	*/
	public double getNormalDistributionVariance()
		throws 	LogNormalProbabilityDistributionDemoException 	{
		payUp();
		return reference.getNormalDistributionVariance();
	}
		
	/**
	Computes the integrated probability function value within the
	interval [a,b] specified by the parameters of the method. Both 
	end points <B>have to be strictly greater than 0</B>; otherwise, 
	an exception is thrown.
	@param a -- the lower end of the evaluation interval.
  @param b -- the upper end of the evaluation interval.	
	@exception NormalProbabilityDistributionException 
	@return the probability value.
	*/
	public double probability(double a, double b)
		throws
			NormalProbabilityDistributionException,
			LogNormalProbabilityDistributionDemoException 
		{
		payUp();
		return reference.probability(a,b);
	}

	/**
	Computes the integrated probability function value within the
	interval [0,b] specified by the parameter of the method. Since
	the lower end of the interval [0,b] is actually zero, the {\bf b}
	parameter <B>has to be strictly greater than 0</B>; otherwise, an 
	exception is thrown.
	@param b -- the upper end of the evaluation interval.	
	@exception NormalProbabilityDistributionException 
	@exception LogNormalProbabilityDistributionDemoException
	@return the probability value.
	*/
	public double probability(double b)
		throws
			NormalProbabilityDistributionException,
			LogNormalProbabilityDistributionDemoException
		{
		payUp();
		return reference.probability(b);
	}

	/**
	Computes the integrated probability function value within the
	interval [a,&infin;) specified by the parameter of the method. 
	The {\bf a} parameter <B>has to be strictly greater than 0</B>; 
	otherwise, an exception is thrown. The upper end of the interval 
	is the maximum evaluation point of the distribution.
	@param a -- the lower end of the evaluation interval.	
	@exception NormalProbabilityDistributionException 
	@exception LogNormalProbabilityDistributionDemoException 
	@return the probability value.
	*/
	public double probabilityUp(double a)
		throws
			NormalProbabilityDistributionException,
			LogNormalProbabilityDistributionDemoException
		{
		payUp();
		return reference.probabilityUp(a);
	}
	
	/**
	Computes the value of the probability distribution function
	at the point <B>a</B> specified by the parameter of the method. 
	Since <B>a</B> is the lower (the only) end of the interval, it 
	has to be <B>strictly greater than 0</B>; otherwise, an exception 
	is thrown.
	@param a -- the function argument (the evaluation point).	
	@exception NormalProbabilityDistributionException 
	@exception LogNormalProbabilityDistributionDemoException 
	@return the probability value.
	*/
	public double densityFunction(double a)
		throws
			NormalProbabilityDistributionException,
			LogNormalProbabilityDistributionDemoException
		{
		payUp();
		return reference.densityFunction(a);
	}

	/**
	Return the theoretical mean value of the distribution.	
	@exception LogNormalProbabilityDistributionDemoException 
	@return the requested theoretical mean value.
	*/
	public double getMean() 
		throws LogNormalProbabilityDistributionDemoException		{
		payUp();
		return reference.getMean();
	}

	/**
	Return the theoretical variance (deviation) of the distribution.	
	@exception LogNormalProbabilityDistributionDemoException 
	@return the requested theoretical variance (deviation) value.
	*/
	public double getVariance() throws LogNormalProbabilityDistributionDemoException {
		payUp();
		return reference.getVariance();
	}
		
	/**
	Computes the inverse function of the probability function.
	If the supplied probabilty is outside the interval [0,1] 
	an exception is thrown. The method uses <I>bisection</I> and 
	<I>numerical integration</I> 
	of the probability density function in order to compute the 
	inverse. Internally, the calculations are done to an accuracy 
	of 0.00000001. The parameters of the bisection algorithm (used to 
	search for the function argument given the function values) 
	are appropriately setup.
	
	The <I>maximum modulus</I> value of the argument of the function 
	to be considered is defined in the body of the code itself - 
	inspect the body for further details.
	@param p -- the requested probability value.
	@exception NormalProbabilityDistributionException 
	@exception LogNormalProbabilityDistributionDemoException 
	@return The inverse value.
	*/
	public double inverse(double p) 
		throws 	
			NormalProbabilityDistributionException,
			LogNormalProbabilityDistributionDemoException {
		payUp();
		return reference.inverse(p);
	}

	/**
	Computes the inverse function of the probability function. If
	the supplied probabilty is outside the interval [0,1] an exception 
	is thrown. The method uses <I>bisection</I> and <I>numerical 
	integration</I> of the probability density function in order to 
	compute the inverse. Internally, the calculations are done to the 
	accuracy given by <I>eps</I>.
	
	The <I>maximum modulus</I> value of the argument of the function 
	to be considered is defined in the body of the code itself - 
	inspect the body for further details.
	@param p -- the requested probability value.
	@param eps -- defines the accuracy of the bisection; the search
	for the inverse value also starts at eps.
	@param specSteps -- the number of iteration steps used by the bisection 
	algorithm to search for the inverse value.
	@exception NormalProbabilityDistributionException 
	@exception LogNormalProbabilityDistributionDemoException 
	@return The inverse value.
	*/
	public double inverse(double p,double eps,int specSteps) 
		throws 	
			NormalProbabilityDistributionException,
			LogNormalProbabilityDistributionDemoException 
		{
		payUp();
		return reference.inverse(p,eps,specSteps);
	}

	/**
	Works as method <code>double inverse(double)</code> but the
	probability is integrated starting from the supplied point l 
	(which must be strictly positive), and the inverse is searched 
	for between l and the maximum evaluation point.
	@param p -- the requested probability value.
	@param l -- the first point of the range.
	@exception NormalProbabilityDistributionException 
	@exception LogNormalProbabilityDistributionDemoException 
	@return the inverse value.	
	*/
	public double inverseFromRange(double p, double l) 
		throws
			NormalProbabilityDistributionException,
			LogNormalProbabilityDistributionDemoException
		{
		payUp();
		return reference.inverseFromRange(p,l);
	}

	/**
	Returns a random number from the distribution. 
	@exception LogNormalProbabilityDistributionDemoException 
	@return a random number. If an exception is thrown during 
	the lifetime of the method, the method confines itself to 
	retruning the NaN constant.
	*/
	public double getRandomValue() throws LogNormalProbabilityDistributionDemoException {
		payUp();
		return reference.getRandomValue();
	}

	/**
	Returns the specified number of random numbers from the distribution. 
	@exception NormalProbabilityDistributionException 
	@exception LogNormalProbabilityDistributionDemoException 
	@return the array of random numbers.
	*/
	public double[] getRandomValues(int n)
		throws 					
			NormalProbabilityDistributionException,
			LogNormalProbabilityDistributionDemoException {
		// One credit is charged for the whole batch, whatever n is, even though each value runs
		// its own bisection.
		payUp();
		return reference.getRandomValues(n);
	}
	
	/// --- A C T U A L  I M P L E M E N T A T I O N   C L A S S ---
	
	private static class LogNormalProbabilityDistributionImplementation 
		implements java.io.Serializable {
	
		/// --- M E M B E R   V A R I A B L E   S E C T I O N ---
	
	/** The mean of the underlying normal distribution. */
	private double mean;
	
	/** The variance (deviation) of the underlying normal distribution. */
	private double variance;
		
	/**
	The integrand used by the numerical integration.
	*/
	private FunctionLognormalD lognormalFunction=null;

	/**
	The maximum modulus value of the distribution function's
	argument is stored in the INFINITY variable.
	*/
	private double INFINITY;
	
	/**
	An auxiliary constant utilized to determine the upper bound for 
	the function argument: the number of deviations, on the scale 
	of the median exp(mean), that designates the maximum modulus 
	(upper bound) for the argument.
	*/
	private static final double INFINITY_MULTIPLICATION_CONSTANT=20.0;
	
	/**
	Controls the number of subintervals used by the numerical 
	integration.
	*/
	private static final int INTEGRATION_EXPONENT=15;

	
	/// --- C O N S T R U C T O R S   S E C T I O N ---

	public LogNormalProbabilityDistributionImplementation() {
		// The defaults give INFINITY = exp(0)*20*1 = 20. That is the upper end used by
		// probabilityUp and by every inverse search.
		mean=0.0;
		variance=1.0;
		INFINITY=Math.exp(mean)*INFINITY_MULTIPLICATION_CONSTANT*variance;
		lognormalFunction=new FunctionLognormalD(mean,variance);
	}

	public LogNormalProbabilityDistributionImplementation(
		double m,double v
		) throws NormalProbabilityDistributionException {
		// Zero is rejected along with negatives. The variance divides in densityFunction, and v>0
		// keeps INFINITY above zero.
		if (v<=0) throw new NormalProbabilityDistributionException
			("The variance may not be negative. Please provide "
			+"a stringly positive variance.");
		mean=m;
		variance=v;
		// For example, m=1 and v=0.5 give INFINITY = e*20*0.5, about 27.2.
		INFINITY=Math.exp(mean)*INFINITY_MULTIPLICATION_CONSTANT*v;
		lognormalFunction=new FunctionLognormalD(m,v);
	}
	
	/// --- M E T H O D   S E C T I O N ---

	public void setNormalDistributionMean(double m) {
		mean=m;
		// INFINITY and the integrand's m are refreshed together with the field. Skipping either
		// would leave probabilityUp and the inverses working from the old mean.
		INFINITY=Math.exp(mean)*INFINITY_MULTIPLICATION_CONSTANT*variance;
	  lognormalFunction.m=m;
	}

	public double getNormalDistributionMean() {
		return mean;
	}
	
	public void setNormalDistributionVariance(double v) 
		throws NormalProbabilityDistributionException 
		{
		// The check comes first, so a rejected value leaves variance, INFINITY and the integrand
		// untouched.
		if (v<=0) throw new NormalProbabilityDistributionException
			("The variance may not be negative. Please provide "
			+"a strinctly positive variance.");
		variance=v;
		INFINITY=Math.exp(mean)*INFINITY_MULTIPLICATION_CONSTANT*variance;
    lognormalFunction.v=v;
	}
	
	public double getNormalDistributionVariance() {
		return variance;
	}
			
	public double probability(double a, double b) 
		throws NormalProbabilityDistributionException 
	{
		if (a<=0) throw new NormalProbabilityDistributionException
			("The value of the first evaluation point ("+a
			+") must be strictly positive.");
		if (b<=0) throw new NormalProbabilityDistributionException
			("The value of the second evaluation point ("+b
			+") must be strictly positive.");
		return this.IntegralT(a,b);
	}

	public double probability(double b)
		throws NormalProbabilityDistributionException 
		{
		if (b<=0) throw new NormalProbabilityDistributionException
			("The value of the evaluation point ("+b
			+") must be strictly positive.");
		// The lower end is kept just above 0, so integration stays inside the strictly positive
		// domain the other methods require.
		return this.IntegralT(0.000000000000001,b);
	}

	public double probabilityUp(double a)
		throws NormalProbabilityDistributionException 
		{
		if (a<=0) throw new NormalProbabilityDistributionException
			("The value of the evaluation point ("+a
			+") must be strictly positive.");
	  // The upper end is the finite cut-off INFINITY, so any mass beyond it is not counted.
	  return this.IntegralT(a,INFINITY);
	}

	public double densityFunction(double a) 
		throws NormalProbabilityDistributionException 
		{
		if (a<=0) throw new NormalProbabilityDistributionException
			("The value of the evaluation point ("+a
			+") must be strictly positive.");
		// Rejecting a<=0 keeps Math.log(a) defined. The variance field enters as the spread that
		// divides (ln a - mean).
		return  1.0/(a*variance*Math.sqrt(2.0*Math.PI))*Math.exp(-0.5*sqr((Math.log(a)-mean)/variance));
	}

	public double getMean() {
		// The variance field is used as sigma, so sigma squared is variance*variance. For example,
		// mean=0 and variance=1 give exp(0.5), about 1.6487.
		return Math.exp(mean+variance*variance/2.0);
	}

	public double getVariance() {
		// This uses the same sigma convention: exp(2m+sigma^2)*(exp(sigma^2)-1). With m=0 and
		// sigma=1 it is e*(e-1), about 4.6708.
		return Math.exp(2.0*mean+variance*variance)*(Math.exp(variance*variance)-1.0);
	}
	
	/**
	 * These are the default tolerance and step limit. From a bracket of about 20, the width drops
	 * below 1e-8 after 31 halvings, well under 100.
	 */
	private static final double INVERSE_ACCURACY=0.00000001;
	private static final int INVERSE_MAXIMUM_STEPS=100;
		
	public double inverse(double prob) 
		throws 	NormalProbabilityDistributionException 	{
		// Exactly 0 or 1 passes this check. Whether a root exists then depends on the bracket test
		// in bisection.
		if ((prob<0.0)||(prob>1.0)) 
			throw new NormalProbabilityDistributionException
				("The value of the probability should be between 0 and 1.")	;
	  ProbabilityFunction f=new ProbabilityFunction(prob);
		// The search starts at the tolerance instead of 0, so neither the integral bound nor the
		// bracket touches 0.
		f.setDownValue(INVERSE_ACCURACY);
		return this.bisection(f,INVERSE_ACCURACY,this.INFINITY,INVERSE_ACCURACY,INVERSE_MAXIMUM_STEPS);
	}

	public double inverse(double prob,double eps,int specSteps) 
		throws 	NormalProbabilityDistributionException {
		if ((prob<0.0)||(prob>1.0)) 
			throw new NormalProbabilityDistributionException
				("The value of the probability should be between 0 and 1.")	;
	  ProbabilityFunction f=new ProbabilityFunction(prob);
		// Here eps serves as the lower integration bound, the left end of the bracket and the
		// stopping width all at once.
		f.setDownValue(0+eps);
		return this.bisection(f,0+eps,this.INFINITY,eps,specSteps);
	}

	public double inverseFromRange(double prob, double downValue) 
		throws NormalProbabilityDistributionException 
		{
		if ((prob<0.0)||(prob>1.0)) 
			throw new NormalProbabilityDistributionException
				("The value of the probability should be between 0 and 1.")	;
		if (downValue<=0) throw new NormalProbabilityDistributionException
			("The value of the lower bound ("+downValue
			+") should be greater than zero (0).");
	  ProbabilityFunction f=new ProbabilityFunction(prob);
		f.setDownValue(downValue);
		// The integral and the bracket both start at downValue, so getValueAt(downValue) is
		// exactly -prob. The root, if any, lies above downValue.
		return this.bisection(f,downValue,this.INFINITY,INVERSE_ACCURACY,INVERSE_MAXIMUM_STEPS);
	}

	/**
	Midpoint-rule integration of the density over [a,b].
	*/
	private double	IntegralT(double a,double b) {
		// maximum becomes 2^(INTEGRATION_EXPONENT-2) = 2^13 = 8192, and delx is (b-a)/8192.
		// Sampling starts at the midpoint a+delx/2.
		long maximum=1;
		for (long j=1;j<INTEGRATION_EXPONENT-1;j++) maximum<<=1;
		double nst=maximum;
		double delx=(b-a)/nst;
		double fx=a+0.5*delx;
		double	t=0.0;
		for (long j=0;j<maximum;j++) {
			t=t+lognormalFunction.function(fx);
			fx+=delx;
			}
		// Scaling by (b-a)/nst is the same as multiplying by delx. When a==b the result is exactly
		// 0.
		t=(b-a)*t/nst;
		return t;
	}

	private double	sqr(double x) {
		return x*x;
	}
	
		/// --- F U N C T I O N   B I S E C T I O N ---

	/**
	Auxiliary inner class for the calculation of function's inverse 
	utilizing library functions. Computes the value of
	<TT>Int[downValue,x]fi(z)dz-p</TT> (or <TT>Int[x,upValue]fi(z)dz-p</TT>).
	The value of "p" is initialized via the only constructor, the value 
	of "x" is passed through the getValueAt method's argument.
	*/
	private class ProbabilityFunction {
	  /**
	   * This holds the target probability and one fixed endpoint. setDownValue and setUpValue also
	   * choose which end is fixed, and the last call wins.
	   */
	  private double prb=0.0;
		private double downValue=0.0,upValue=0.0;
		private static final int GIVEN_VALUE_UP=0;
		private static final int GIVEN_VALUE_DOWN=1;
		private int integrationType=GIVEN_VALUE_UP;
		
		public ProbabilityFunction(double prob) {
			prb=prob;
		}
		
		public void setDownValue(double d) {
			integrationType=GIVEN_VALUE_UP;
			downValue=d;
		}
			
		public void setUpValue(double d) {
			integrationType=GIVEN_VALUE_DOWN;
			upValue=d;
		}

		public double getValueAt(double xarg) {
			double t=0.0;
			switch (integrationType) {
				case GIVEN_VALUE_UP:   t=IntegralT(downValue,xarg); break;
				case GIVEN_VALUE_DOWN: t=IntegralT(xarg,upValue);   break;
				}
			return t-prb;
			}
			
	}

	/**
	Standard bisection method.
	@parameter func -- the function, whose root is to be found.
	@parameter bracketLeft -- the first point in the interval that contains
		the root.
	@parameter bracketRight -- the last point in the interval that contains
		the root.
	@parameter eps -- the accuracy provided by the user in the form of an 
		absolute delta x.
	@parameter maxSteps -- the maximum number of steps made by the algorithm,
		before it gives up.
	@return root of the equation func(x)=0
	*/
	public double bisection(
		ProbabilityFunction func, double bracketLeft, double bracketRight, 
		double eps, long maxSteps
		) throws NormalProbabilityDistributionException {
		double x1=0.0,x2=0.0,xm=0.0,f1=0.0;
	  double dx=bracketRight-bracketLeft;
		long step=0;
		x1=bracketLeft;
	  x2=bracketRight;
		f1=func.getValueAt(x1);
		double f2=func.getValueAt(x2);
		// A zero at either end passes this test. For example, prob close to 1 with less mass than
		// that up to INFINITY leaves both values negative, which throws.
		if (((f1>0.0)&&(f2>0.0))||((f1<0.0)&&(f2<0.0))) 
			throw new NormalProbabilityDistributionException
				("Unable to compute the requested value.");
		do { 
			step++;
			xm=(x1+x2)/2.0;
			double fm=func.getValueAt(xm);
			// dx tracks the bracket width without recomputing x2-x1. It halves once per midpoint.
			dx=0.5*dx;
			// f1<f2 means the function rises across the bracket, so a positive midpoint replaces
			// the right end; otherwise the roles flip. A midpoint value of exactly 0 always
			// becomes the new left end.
			if (f1<f2) {
			  if (fm>0.0) {
					x2=xm;
					f2=fm;
					}
				else {
					x1=xm;
					f1=fm;
					}
				}
		  else {
				if (fm<0.0) {
					x2=xm;
					f2=fm;
					}
				else {
					x1=xm;
					f1=fm;
					}
				}
			}
		while (!(dx<eps)
					&&(step<maxSteps));
		// Reaching maxSteps without bringing dx under eps throws. Otherwise the last midpoint is
		// returned.
		if (!(dx<eps))  {
		  throw new NormalProbabilityDistributionException
				("Maximum number of calculation steps reached: "+
				 maxSteps+". You may increase the number of steps or "
				+"decrease the accuracy in order to get the desired result.");
			}
		else return xm;
	}
	
	// --- R A N D O M   N U M B E R   S E C T I O N   S T A R T S ---
	
	public double getRandomValue() {
		try {
			// If the single inverse call fails, NaN is returned instead of an exception.
			return getRandomValues(1)[0];
			}
		catch (NormalProbabilityDistributionException e) {
			return Double.NaN;
			}
	}

	public double[] getRandomValues(int n)
		throws 					
			NormalProbabilityDistributionException
		{
		if (n<1) throw new NormalProbabilityDistributionException
			("You must choose a strictly positive interger number of random numbers.");
		double tab[]=new double[n];
		for (int j=0;j<n;j++) {
			// This is inverse-transform sampling. Math.random() lies in [0,1), so prob is never 1,
			// but it can be exactly 0.
			tab[j]=inverse(Math.random());
			}
		return tab;
	}

} /// --- End of the class. ---

/**
The Payup mechanism.
*/
private static int creditsLeft=1500;
/**
 * creditsLeft is static, so the 1500 calls are shared by every instance in the JVM. Nothing in the
 * class refills it.
 */
private void payUp()
	throws LogNormalProbabilityDistributionDemoException {
	// The counter is decremented only after this test passes, so it stops at 0.
	if (creditsLeft==0) {
		throw new LogNormalProbabilityDistributionDemoException(
			"The demo version of the `LogNormalProbabilityDistribution' class "+
			"became unavailable after 1500 method invocations. If you wish "+
			"to pick up where you left off please restart this Virtual "+
			"Machine instance."
			);
		}
	creditsLeft--;
}

}
