package options;

// An option enum; its ordinal picks the flag bit.
public interface Option {

    /**
     * Enums supply this already; reordering constants moves their bits.
     */
    int ordinal();
}
