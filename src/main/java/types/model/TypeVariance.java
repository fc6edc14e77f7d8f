package types.model;

/**
 * Variance of a projection or parameter: in, out, or invariant.
 */
public enum TypeVariance {
    IN, OUT, INV
}
