/*
 * Checked exception that the binomial normal-approximation class throws once its static allowance
 * of 1100 calls reaches zero.
 */
package syvodex.lib.statistics.pdistributions;

public class NormalApproximationOfTheBinomialDistributionDemoException extends java.lang.Exception {

  public NormalApproximationOfTheBinomialDistributionDemoException() {
    super();
  }
  
  public NormalApproximationOfTheBinomialDistributionDemoException(String s) {
    super(s);
  }
  
  /**
   * Keeps only the text of e, not e as the cause.
   */
  public NormalApproximationOfTheBinomialDistributionDemoException(Exception e) {
    super(e.toString());
  }

}
