package syvodex.lib.statistics.pdistributions;

/**
 * HyperGeometricProbabilityDistribution   is a public class, used to handle the hypergeometric probability distribution-specific calculations like : obtain the probability for a given value of the random variable
 */
public class HyperGeometricProbabilityDistribution implements java.io.Serializable {

/**
 * Each public method except the constructors spends one credit through payUp before delegating
 * here.
 */
private HyperGeometricProbabilityDistributionImplementation reference=null; 
/** Constructs a demo instance of "HyperGeometricProbabilityDistribution".
*/

public HyperGeometricProbabilityDistribution()  
	{reference= new HyperGeometricProbabilityDistributionImplementation();}
	

/** Creates an instance of "HyperGeometricProbabilityDistribution".
*   @param n : the number of trials.
*   @param N : the number of elements in the population.
*   @param  r : the number of elements in the population labeled success.
*/

public HyperGeometricProbabilityDistribution(int n,int N, int r) throws HyperGeometricProbabilityDistributionException    {reference= new HyperGeometricProbabilityDistributionImplementation(n,N,r);}
	

/** Sets the number of trials.
*   @param n : the number of trials.
*   @see #getNumberOfTrials
*/

public void setNumberOfTrials(int n)throws HyperGeometricProbabilityDistributionException,    HyperGeometricProbabilityDistributionDemoException{
payUp();
reference.setNumberOfTrials(n);
}
	

/** Gets the number of trials.
* @return the number of trials.
* @see #setNumberOfTrials
*/

public int getNumberOfTrials()    throws HyperGeometricProbabilityDistributionDemoException{
payUp();
return reference.getNumberOfTrials();
}
	

/** Sets the number of elements in the population.
*   @param N : the number of elements in the population.
*   @see #getNumberOfElements
*/

public void setNumberOfElements(int N)  throws HyperGeometricProbabilityDistributionException,    HyperGeometricProbabilityDistributionDemoException{
payUp();
reference.setNumberOfElements(N);
}
	

/** Gets the number of elements in the population.
* @return the number of elements in the population.
* @see #setNumberOfElements
*/

public int getNumberOfElements()    throws HyperGeometricProbabilityDistributionDemoException{
payUp();
return reference.getNumberOfElements();
}
	

/** Sets the number of elements in the population labeled success.
*   @param r : the number of elements in the population labeled success.
*   @see #getNumberOfElementsLabeledSuccess
*/

public void setNumberOfElementsLabeledSuccess(int r)    throws HyperGeometricProbabilityDistributionException,    HyperGeometricProbabilityDistributionDemoException{
payUp();
reference.setNumberOfElementsLabeledSuccess(r);
}
	

/** Gets the number of elements in the population labeled success.
* @return the the number of elements in the population labeled success.
* @see #setNumberOfElementsLabeledSuccess
*/

public int getNumberOfElementsLabeledSuccess()    throws HyperGeometricProbabilityDistributionDemoException{
payUp();
return reference.getNumberOfElementsLabeledSuccess();
}
	

/** Computes the probability result of the hypergeometric probability distribution for a given number of successful values of the random variable.
*   @param x : the number of successful values of the random variable for which there has to be computed the probability.
*   	@return the probability result of the hypergeometric probability distribution for a given number of successful values of the random variable.
*/

public double probability(int x) throws HyperGeometricProbabilityDistributionException,    HyperGeometricProbabilityDistributionDemoException{
payUp();
return reference.probability(x);
}	
	
/**
 * The defaults are n = N = r = 1, which pass every check that probability makes.
 */
private static class HyperGeometricProbabilityDistributionImplementation  implements java.io.Serializable {


private int n;
private int N;
private int r;


/** Creates an instance of "HyperGeometricProbabilityDistributionImplementation" with the default data.
*/

public   HyperGeometricProbabilityDistributionImplementation()   {n=1;N=1;r=1;}
	



/** Creates an instance of "HyperGeometricProbabilityDistributionImplementation".
*   @param n : the number of trials.
*   @param N : the number of elements in the population.
*   @param  r : the number of elements in the population labeled success.
*/

public HyperGeometricProbabilityDistributionImplementation(int n,int N, int r) throws  HyperGeometricProbabilityDistributionException  { setNumberOfTrials(n); setNumberOfElements(N);
// Each setter checks only its own sign. The relations between n, r and N are checked in
// probability, so the setters can be called in any order.
setNumberOfElementsLabeledSuccess(r);}
	

/** Sets the number of trials.
*   @param n : the number of trials.
*   @see #getNumberOfTrials
*/

public void setNumberOfTrials(int n)throws HyperGeometricProbabilityDistributionException {if(n<0) throw new  HyperGeometricProbabilityDistributionException("The number of trials has to be greater than zero."); else this.n=n;}
	

/** Gets the number of trials.
* @return the number of trials.
* @see #setNumberOfTrials
*/

public int getNumberOfTrials() {return n; }
	

/** Sets the number of elements in the population.
*   @param N : the number of elements in the population.
*   @see #getNumberOfElements
*/

public void setNumberOfElements(int N)  throws HyperGeometricProbabilityDistributionException {if(N<0) throw new  HyperGeometricProbabilityDistributionException("The number of elements in the population has to be greater than zero."); else this.N=N; }
	

/** Gets the number of elements in the population.
* @return the number of elements in the population.
* @see #setNumberOfElements
*/

public int getNumberOfElements() {return N; }
	

/** Sets the number of elements in the population labeled success.
*   @param r : the number of elements in the population labeled success.
*   @see #getNumberOfElementsLabeledSuccess
*/

public void setNumberOfElementsLabeledSuccess(int r)    throws HyperGeometricProbabilityDistributionException {if(r<0) throw new  HyperGeometricProbabilityDistributionException("The number of elements in the population labeled success has to be greater than or equal to zero.");
else this.r=r;
}
	

/** Gets the number of elements in the population labeled success.
* @return the the number of elements in the population labeled success.
* @see #setNumberOfElementsLabeledSuccess
*/

public int getNumberOfElementsLabeledSuccess() {return r; }
	

/** Computes the probability result of the hypergeometric probability distribution for a given number of successful values of the random variable.
*   @param x : the number of successful values of the random variable for which there has to be computed the probability.
*   	@return the probability result of the hypergeometric probability distribution for a given number of successful values of the random variable.
*/

public double probability(int x)   throws HyperGeometricProbabilityDistributionException

{
double comb;
// These cross-checks run on every call, because the setters do not enforce them.
if(r>N) throw new HyperGeometricProbabilityDistributionException("The number of elements in the population labeled success has to be less than or equal to the number of the elements in the population.");
if(n>N) throw new HyperGeometricProbabilityDistributionException("The number of trials has to be less than or equal to the number of the elements in the population.");
if(x<0) throw new HyperGeometricProbabilityDistributionException("The number of successes for which there has to be computed the probability has to be greater than or equal to zero.");
if(x>r) throw new HyperGeometricProbabilityDistributionException("The number of successes for which there has to be computed the probability has to be less than or equal to the number of elements in the population labeled success.");
if(x>n) throw new HyperGeometricProbabilityDistributionException("The number of successes for which there has to be computed the probability has to be less than or equal to the number of trials.");


// C(r,x) * C(N-r,n-x) / C(N,n)
comb= 1.0;
	 // This computes C(r,x) as a running product in doubles to avoid int overflow. For example, r
	 // = 4 and x = 2 give (3/1)(4/2) = 6.
	 for(int i=1;i<=x;i++) comb= comb *((double)(r-x+i)/i);
	 // This multiplies by C(N-r,n-x), using factors (N-r-(n-x)+i)/i.
	 for(int i=1;i<=n-x;i++) comb= comb *((double)(N-n-r+x+i)/i);
	 // This divides by C(N,n) through the factors i/(N-n+i). For example, N = 10, r = 4, n = 3 and
	 // x = 2 give 6*6/120 = 0.3.
	 for(int i=1;i<=n;i++) comb= comb *((double)i/(N-n+i));
   return  comb;

}



}
/**
 * The counter is static, so all instances in this Virtual Machine share the same 700 calls.
 */
private static int creditsleft=700;
/**
 *  Uses up one of the invocations allowed for free in this demo Virtual Machine session.
*/
private void payUp() throws HyperGeometricProbabilityDistributionDemoException {
// Once the counter reaches zero, every later wrapper call throws until the Virtual Machine
// restarts.
if(creditsleft==0)  throw new HyperGeometricProbabilityDistributionDemoException("The demo version of the `HyperGeometricProbabilityDistribution' class became unavailable after 700 method invocations. If you wish to pick up where you left off please restart this Virtual Machine instance.");
else
creditsleft--;
}
}
