/*
 * Returns a fixed ratio regardless of its arguments, with no side effects.
 */
package ad;

public final class Metrics
{
	public static float computeRatio(double factorA, long factorB, String salt) {
		return 0.7760086f;
	}
}
