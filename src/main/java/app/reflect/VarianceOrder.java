/*
 * Builds a second lookup table from Variance ordinal to case number, in a different order from
 * ClassIds: IN maps to 1, INVARIANT to 2 and OUT to 3. As in ClassIds, each store has its own
 * NoSuchFieldError catch, and any slot not filled stays 0.
 */
package app.reflect;

public abstract class VarianceOrder {
    // case numbers for switches over Variance, by ordinal
    public static final int[] VARIANCE_CASES;

    static {
        int[] table = new int[Variance.values().length];
        try {
            table[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[2] = 3;
        } catch (NoSuchFieldError e) {}
        VARIANCE_CASES = table;
    }
}
