/*
 * Checks the Student t density and cumulative for 5, 1 and 400 degrees of freedom.
 */
package syvodex.lib.statistics.pdistributions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StudentProbabilityDistributionTest {

    @Test
    public void densityAndCumulative() throws Exception {
        StudentProbabilityDistribution student = new StudentProbabilityDistribution(5);
        assertEquals(0.379607, student.density(0), 1e-6);
        // 2.015048 is the one-sided 95% point for 5 degrees of freedom.
        assertEquals(0.95, student.cumulative(2.015048), 1e-5);
    }

    @Test
    public void cumulativeKeepsTheHeavyTailAndManyDegreesOfFreedom() throws Exception {
        StudentProbabilityDistribution student = new StudentProbabilityDistribution(1);
        assertEquals(0.5, student.cumulative(0), 1e-6);
        // With one degree of freedom the cumulative is 0.5 + atan(t) / π; at 400 it sits just
        // under the normal 0.975 at 1.96.
        assertEquals(0.75, student.cumulative(1), 1e-6);
        assertEquals(0.974655, new StudentProbabilityDistribution(400).cumulative(1.96), 1e-6);
    }
}
