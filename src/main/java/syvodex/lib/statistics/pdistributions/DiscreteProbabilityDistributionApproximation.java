package syvodex.lib.statistics.pdistributions;

/**
 * DiscreteProbabilityDistributionApproximation is a public class, that tries to approximate a given discrete probability distribution, found from the midpoints of the classes and their frequencies with a Discrete Binomial Probability Distribution or a Poisson Probability Distribution.
 */
public class DiscreteProbabilityDistributionApproximation implements java.io.Serializable {

/**
 * Each public method except the constructors spends one credit through payUp and then delegates to
 * this implementation instance.
 */
private DiscreteProbabilityDistributionApproximationImplementation reference=null; 
/** Constructs a demo instance of "DiscreteProbabilityDistributionApproximation".
*   @see #setMidpoints
*   @see #setFrequencies
*/

public DiscreteProbabilityDistributionApproximation()  
	{reference= new DiscreteProbabilityDistributionApproximationImplementation();}
	

/** Constructs a demo instance of "DiscreteProbabilityDistributionApproximation".
*   @param mcl the midpoints of the classes of values.
*   @param fcl the frequencies of the classes of values. 
*/

public DiscreteProbabilityDistributionApproximation(int [] mcl,int [] fcl)    throws ProbabilityDistributionApproximationException{reference= new DiscreteProbabilityDistributionApproximationImplementation(mcl,fcl);}
	

/** Sets the midpoints of the distribution's classes.
*   @param mcl the midpoints of the classes of values.
*   @see #getMidpoints
*/

public void setMidpoints(int [] mcl)    throws DiscreteProbabilityDistributionApproximationDemoException{
// The credit is spent before the call is delegated, so a call whose delegate throws has still used
// up one invocation.
payUp();
reference.setMidpoints(mcl);
}
	

/** Gets the midpoints of the distribution's classes.
* @return the midpoints of the classes of values.
* @see #setMidpoints
*/

public int[] getMidpoints()    throws DiscreteProbabilityDistributionApproximationDemoException{
payUp();
return reference.getMidpoints();
}
	

/** Sets the frequencies of the distribution's classes.
*   @param fcl the frequencies of the classes of values.
*   @see #getFrequencies
*/

public void setFrequencies(int [] fcl)    throws  ProbabilityDistributionApproximationException,   DiscreteProbabilityDistributionApproximationDemoException{
payUp();
reference.setFrequencies(fcl);
}
	

/** Gets the frequencies of the distribution's classes.
* @return the frequencies of the classes of values.
* @see #setFrequencies
*/

public int[] getFrequencies()    throws DiscreteProbabilityDistributionApproximationDemoException{
payUp();
return reference.getFrequencies();
}
	

/** Computes the error between classes' frequencies of the given discrete probability distribution and the probability result of the approximating Discrete Binomial Probability Distribution.
*   @return the error between classes' frequencies of the given discrete probability distribution and the probability result of the approximating Discrete Binomial Probability Distribution.
*/

public double errorApproximationToBinomialProbabilityDistribution() 
throws ProbabilityDistributionApproximationException,    DiscreteProbabilityDistributionApproximationDemoException{
payUp();
return reference.errorApproximationToBinomialProbabilityDistribution();
}
	

/** Computes the error between the frequencies of the classes of the given discrete probability distribution and the probability result of the approximating Poisson Probability Distribution.
*   	@return the error between the frequencies of the classes of the given discrete probability distribution and the probability result of the approximating Poisson Probability Distribution.
*/

public double errorApproximationToPoissonProbabilityDistribution()  
 throws ProbabilityDistributionApproximationException,    DiscreteProbabilityDistributionApproximationDemoException
         {
payUp();
return reference.errorApproximationToPoissonProbabilityDistribution();
}
	
/**
 * The arrays are stored exactly as passed in, not copied. The mean and variance are cached, and
 * datachange marks the cache as stale.
 */
private static class DiscreteProbabilityDistributionApproximationImplementation  implements java.io.Serializable {

private int [] mcls;
private int [] fcls;

private double mean;
private double variance;

private int nn, nd, nnd;
private double meand, varianced;

private double [] x;
private double [] y;

/**
 * Both setters set this flag, and initmv clears it. Because of it, the mean and variance are
 * recomputed only after new data arrives.
 */
private boolean datachange;

private static final double INFP=1.0/0.0;
private static final double INFN=-1.0/0.0;


/** Constructs a demo instance of "DiscreteProbabilityDistributionApproximationImplementation".
*   @see #setMidpoints
*   @see #setFrequencies
*/

public  DiscreteProbabilityDistributionApproximationImplementation()   {
// A null array means "not set". setFrequencies returns before its zero-sum check when given null,
// so the catch here never fires.
try  {setMidpoints(null);setFrequencies(null);} catch (ProbabilityDistributionApproximationException e) {};
}
	

/** Constructs a demo instance of "DiscreteProbabilityDistributionApproximationImplementation".
*   @param mcl : the midpoints of the classes of values.
*   @param fcl : the frequencies of the classes of values. 
*/

public   DiscreteProbabilityDistributionApproximationImplementation(int [] mcl,int [] fcl) throws ProbabilityDistributionApproximationException {setMidpoints(mcl);setFrequencies(fcl);}
	

/** Sets the midpoints of the distribution's classes.
*   @param mcl : the midpoints of the classes of values.
*   @see #getMidpoints
*/

public void setMidpoints(int [] mcl) { mcls=mcl; datachange=true;}
	

/** Gets the midpoints of the distribution's classes.
* @return the midpoints of the classes of values.
* @see #setMidpoints
*/

public int[] getMidpoints() {return mcls;  }
	

/** Sets the frequencies of the distribution's classes.
*   @param fcl : the frequencies of the classes of values.
*   @see #getFrequencies
*/

public void setFrequencies(int [] fcl) throws  ProbabilityDistributionApproximationException {
fcls=fcl;
if(fcl==null) return;
// nn is the total frequency. It is the divisor for every relative frequency fcls[i]/nn and for the
// mean in initmv.
nn=0; for(int i=0;i<fcl.length;i++) nn+=fcl[i];
// A zero sum clears the array again, so the error methods throw until valid frequencies are set.
if(nn==0) {fcls=null; throw new ProbabilityDistributionApproximationException("The frequencies' sum is zero.");}

datachange=true;
}
	

/** Gets the frequencies of the distribution's classes.
* @return the frequencies of the classes of values.
* @see #setFrequencies
*/

public int[] getFrequencies() {return fcls;  }
	

/** Computes the error between classes' frequencies of the given discrete probability distribution and the probability result of the approximating Discrete Binomial Probability Distribution.
*   @return the error between classes' frequencies of the given discrete probability distribution and the probability result of the approximating Discrete Binomial Probability Distribution.
*/

public double errorApproximationToBinomialProbabilityDistribution() throws ProbabilityDistributionApproximationException {
if(!(mcls==null || fcls==null)) {
double sum=0.0;

if(datachange) initmv();

// This finds the largest midpoint. A binomial with fewer trials than some midpoint k cannot
// produce k. An empty mcls fails here with an array index exception.
int mxt=mcls[0];for(int i=1;i<mcls.length;i++) if(mxt<mcls[i]) mxt=mcls[i];

// Matching moments (mean = n*p, variance = n*p*(1-p)) gives n = mean^2/(mean-variance). For
// example, mean 4 and variance 2.4 give 16/1.6 = 10 trials. If the variance equals the mean, the
// division gives infinity and the cast gives Integer.MAX_VALUE. If the variance exceeds the mean,
// trials is negative.
int trials= (int) (Math.ceil(mean*mean/(mean-variance)));

if (trials < mxt) throw new ProbabilityDistributionApproximationException("This probability distribution cannot be approximated by a Binomial Probability Distribution.");

// Because trials was rounded up, p comes out at or below the exact moment match. For example, 4/10
// gives p = 0.4.
double successprobability= mean/ trials;


if(successprobability>1)  throw new ProbabilityDistributionApproximationException("This probability distribution cannot be approximated by a Binomial Probability Distribution.");

// The error is the sum of squared differences between the binomial probability at each midpoint
// and that class's relative frequency. As in initmv, the loop stops at the shorter array.
for(int i=0;i<min(mcls.length,fcls.length);i++)
	sum+=sqr((comb(trials,mcls[i])*Math.pow(successprobability,mcls[i])*Math.pow(1-successprobability,trials-mcls[i]))-(double) fcls[i]/nn);

return sum;
}
else throw new ProbabilityDistributionApproximationException("The Midpoint classes array or the frequencies classes array is void.");
}
	

/** Computes the error between the frequencies of the classes of the given discrete probability distribution and the probability result of the approximating Poisson Probability Distribution.
*   	@return the error between the frequencies of the classes of the given discrete probability distribution and the probability result of the approximating Poisson Probability Distribution.
*/

public double errorApproximationToPoissonProbabilityDistribution() throws ProbabilityDistributionApproximationException {
if(!(mcls==null || fcls==null ))   {
if(datachange) initmv();
double sum=0.0;
for(int i=0;i<min(mcls.length,fcls.length);i++)
	sum+=sqr((Math.pow(mean,mcls[i])*Math.exp(-mean)/fact(mcls[i]))-(double) fcls[i]/nn);

return sum;
}
else throw new ProbabilityDistributionApproximationException("The Midpoint classes array or the frequencies classes array is void.");

}
	

/**
 *  Computes the binomial coefficient "n choose k".
 * @param n: the number of elements.
 * @param k: the number of chosen elements.
 * @return the binomial coefficient "n choose k".
 */
private double  comb(int n,int k) {
// Multiplying before dividing keeps every step an exact integer, for example comb(5,2): 1*5/1 = 5,
// then 5*4/2 = 10. The product is kept in a double, so it does not overflow as an int would.
double comb= 1;for(int i=1;i<=k;i++) comb= comb *(n+1-i)/i;
return  comb;
}
	

/**
 * The mean is frequency-weighted, and the variance uses the n-1 sample divisor. For example,
 * midpoints {1,2} with frequencies {1,1} give mean 1.5 and variance 0.5. A total frequency of 1
 * divides by zero. The loops stop at the shorter array.
 */
private void  initmv() {
mean=0;for(int i=0;i<min(mcls.length,fcls.length);i++) mean+=fcls[i]* mcls[i];
mean/=nn;
variance= 0.0;for(int i=0;i<min(mcls.length,fcls.length);i++) variance+=fcls[i]*sqr(mcls[i]-mean); variance/=(nn-1);

datachange=false;
}
	

private double sqr(double x) { return x * x; }
	

/**
 * This returns 1 for any x of 1 or less, including negatives.
 */
private double fact(int x ) {
double f=1.0;
int i;
for (i=2; i<=x; i++) f*= i;
return f;
}
	

private int min(int x, int y) { return x>y ? y : x; }



 }
/**
 * The counter is static, so all instances in this Virtual Machine share the same 600 calls.
 */
private static int creditsleft=600;
/**
 *  Uses up one of the invocations allowed for free in this demo Virtual Machine session.
*/
private void payUp() throws DiscreteProbabilityDistributionApproximationDemoException {
// Once the counter reaches zero, every later wrapper call throws until the Virtual Machine
// restarts.
if(creditsleft==0)  throw new DiscreteProbabilityDistributionApproximationDemoException("The demo version of the `DiscreteProbabilityDistributionApproximation' class became unavailable after 600 method invocations. If you wish to pick up where you left off please restart this Virtual Machine instance.");
else
creditsleft--;
}
}
