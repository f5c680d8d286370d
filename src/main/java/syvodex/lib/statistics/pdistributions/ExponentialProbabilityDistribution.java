package syvodex.lib.statistics.pdistributions;

/**
 * ExponentialProbabilityDistribution   is a public class, used to handle the exponential probability distribution-specific  calculations  Operations can be performed like : get the value of the density function corresponding  to  a specific value of the random variable, find the probability  between two specific points, the area down/up,one specific value and the inverse :  get a value of the random variable corresponding to a specific probability.
 */
public class ExponentialProbabilityDistribution implements java.io.Serializable {

/**
 * Each public method except the constructors spends one credit through payUp before delegating
 * here.
 */
private ExponentialProbabilityDistributionImplementation reference=null; 
/** Constructs a demo instance of "ExponentialProbabilityDistribution".
*   @see #setMean
*/

public ExponentialProbabilityDistribution()  
	{reference= new ExponentialProbabilityDistributionImplementation();}
	

/** Creates a demo instance of "ExponentialProbabilityDistribution".
*  	@param m : the distribution's mean.
*/

public ExponentialProbabilityDistribution(double m) throws  ExponentialProbabilityDistributionException    {reference= new ExponentialProbabilityDistributionImplementation(m);}
	

/** Sets the distribution's mean.
*   @param m : the distribution's mean.
*   @see #getMean
*/

public void setMean(double m)  throws ExponentialProbabilityDistributionException,    ExponentialProbabilityDistributionDemoException{
payUp();
reference.setMean(m);
}
	

/** Gets the distribution's mean.
* @return the distribution's mean.
* @see #setMean
*/

public double getMean()    throws ExponentialProbabilityDistributionDemoException{
payUp();
return reference.getMean();
}
	

/** Computes the value of the distribution's density function for a given value of the random variable.
*	@param x : the value of the random variable.
*   	@return the value of the distribution's density function for a given value of the random variable.
*/

public double densityFunction(double x)    throws ExponentialProbabilityDistributionException,   ExponentialProbabilityDistributionDemoException{
payUp();
return reference.densityFunction(x);
}
	

/** Computes the probability for a range of distribution's random values.
*	@param x1 : lower limit of the values of the random variable.
*	@param x2 : upper limit of the values of the random variable.
*   @return the probability for a range of distribution's random values.
*/

public double probability(double x1, double x2)    throws ExponentialProbabilityDistributionException,    ExponentialProbabilityDistributionDemoException{
payUp();
return reference.probability(x1,x2);
}
	

/** Computes the probability for the area down the given  distribution's random values.
*	@param x : the upper limit of the values of the random variable.
*   @return the probability for the area down the given  distribution's random values.
*/

public double probabilityDown(double x)    throws ExponentialProbabilityDistributionException,    ExponentialProbabilityDistributionDemoException{
payUp();
return reference.probabilityDown(x);
}
	

/** Computes the probability for the area up the given  distribution's random values.
*	@param x : the lower limit of the values of the random variable.
*   @return the probability for the area up the given  distribution's random values.
*/

public double probabilityUp(double x)    throws ExponentialProbabilityDistributionException,    ExponentialProbabilityDistributionDemoException{
payUp();
return reference.probabilityUp(x);
}
	

/** Computes the value corresponding to a specific probability.
*	@param p : the specific probability.
*   @return the value corresponding to a specific probability.
*/

public double inverse(double p)    throws ExponentialProbabilityDistributionException,    ExponentialProbabilityDistributionDemoException{
payUp();
return reference.inverse(p);
}
	

/** Computes one random computer-generated value of the probability distribution.
*   @return one random computer-generated value of the probability distribution.
*/

public double getRandomValue()    throws ExponentialProbabilityDistributionDemoException{
payUp();
return reference.getRandomValue();
}
	

/** Computes the requested number of random computer-generated values of the probability distribution.
*   @return the requested number of random computer-generated value of the probability distribution.
*/

public double[] getRandomValues(int numberRandomValues) throws  ExponentialProbabilityDistributionException,    ExponentialProbabilityDistributionDemoException{
// A single credit is spent however many values are requested.
payUp();
return reference.getRandomValues(numberRandomValues);
}
	
/**
 * m is the mean, so the rate is 1/m. The setter keeps m strictly positive.
 */
private static class ExponentialProbabilityDistributionImplementation  implements java.io.Serializable {

private double m;


/** Creates an instance of "ExponentialProbabilityDistributionImplementation" with the default data.
*/

public   ExponentialProbabilityDistributionImplementation()   {
// The default mean is 1, which is a valid value, so the object is usable without calling setMean.
m=1;
}
	

/** Creates an instance of "ExponentialProbabilityDistributionImplementation".
*  	@param m : the distribution's mean.
*/

public ExponentialProbabilityDistributionImplementation(double m) throws  ExponentialProbabilityDistributionException   {setMean(m);}
	

/** Sets the distribution's mean.
*   @param m : the distribution's mean.
*   @see #getMean
*/

public void setMean(double m)  throws ExponentialProbabilityDistributionException {if(m<=0.0)  throw new ExponentialProbabilityDistributionException("Please specify a positive non-zero value for the mean.");  else this.m=m;}
	

/** Gets the distribution's mean.
* @return the distribution's mean.
* @see #setMean
*/

public double getMean() {return m; }
	

/** Computes the value of the distribution's density function for a given value of the random variable.
*	@param x : the value of the random variable.
*   	@return the value of the distribution's density function for a given value of the random variable.
*/

public double densityFunction(double x)    throws ExponentialProbabilityDistributionException {
// The density is e^(-x/m)/m. For example, m = 2 and x = 2 give e^-1/2, about 0.184.
if(x<0) throw new  ExponentialProbabilityDistributionException("The value of the random variable has to be greater than or equal to zero.");
return Math.exp(-x/m)/m;
}
	

/** Computes the probability for a range of distribution's random values.
*	@param x1 : lower limit of the values of the random variable.
*	@param x2 : upper limit of the values of the random variable.
*   @return the probability for a range of distribution's random values.
*/

public double probability(double x1, double x2)    throws ExponentialProbabilityDistributionException {

// The limits are swapped so their order does not matter. The check after the swap covers both
// limits.
if (x1>x2) { double temp=x1;x1=x2;x2=temp;}
if(x1<0) throw new  ExponentialProbabilityDistributionException("The value of the random variable has to be greater than or equal to zero.");
else   return Math.exp(-x1/m)-Math.exp(-x2/m);
}
	

/** Computes the probability for the area down the given  distribution's random values.
*	@param x : the upper limit of the values of the random variable.
*   @return the probability for the area down the given  distribution's random values.
*/

public double probabilityDown(double x)    throws ExponentialProbabilityDistributionException {if(x<0) throw new  ExponentialProbabilityDistributionException("The value of the random variable has to be greater than or equal to zero.");
else return 1.0-Math.exp(-x/m);
}
	

/** Computes the probability for the area up the given  distribution's random values.
*	@param x : the lower limit of the values of the random variable.
*   @return the probability for the area up the given  distribution's random values.
*/

public double probabilityUp(double x)    throws ExponentialProbabilityDistributionException {if(x<0) throw new  ExponentialProbabilityDistributionException("The value of the random variable has to be greater than or equal to zero.");
else return Math.exp(-x/m);
}
	

/** Computes the value corresponding to a specific probability.
*	@param p : the specific probability.
*   @return the value corresponding to a specific probability.
*/

public double inverse(double p)    throws ExponentialProbabilityDistributionException {
// The inverse CDF is -m*ln(1-p). For example, m = 2 and p = 0.5 give 2 ln 2, about 1.386. p = 0
// returns 0, and p = 1 returns positive infinity.
if(p<0.0 || p >1.0) throw new  ExponentialProbabilityDistributionException("Probability value "+p+" invalid. Please provide a probability between 0 and 1.");
else if(p==1.0) return Double.POSITIVE_INFINITY;
else return -m*Math.log(1.0-p);
}
	

/** Computes one random computer-generated value of the probability distribution.
*   @return one random computer-generated value of the probability distribution.
*/

public double getRandomValue()  {try{return getRandomValues(1)[0];} catch(Exception e){return Double.NaN;}}
	

/** Computes the requested number of random computer-generated values of the probability distribution.
*   @return the requested number of random computer-generated value of the probability distribution.
*/

public double[] getRandomValues(int numberRandomValues) throws  ExponentialProbabilityDistributionException {
// Zero or negative counts are rejected before the array is allocated.
if(numberRandomValues<1) throw new ExponentialProbabilityDistributionException("You must choose a strictly positive number of random values to compute.");
double [] retVal=new double[numberRandomValues];
// This is inverse-transform sampling. Math.random() is below 1.0, so every value returned is
// finite.
for(int i=0;i<numberRandomValues;i++) retVal[i]=inverse(Math.random());
return retVal;
}



}
/**
 * The counter is static, so all instances in this Virtual Machine share the same 900 calls.
 */
private static int creditsleft=900;
/**
 *  Uses up one of the invocations allowed for free in this demo Virtual Machine session.
*/
private void payUp() throws ExponentialProbabilityDistributionDemoException {
// Once the counter reaches zero, every later wrapper call throws until the Virtual Machine
// restarts.
if(creditsleft==0)  throw new ExponentialProbabilityDistributionDemoException("The demo version of the `ExponentialProbabilityDistribution' class became unavailable after 900 method invocations. If you wish to pick up where you left off please restart this Virtual Machine instance.");
else
creditsleft--;
}
}
