/*
 * Three variances whose ordinals 0, 1 and 2 index the VARIANCE_CASES tables in ClassIds and
 * VarianceOrder.
 */
package app.reflect;

public enum Variance {
    INVARIANT,
    IN,
    OUT;
}
