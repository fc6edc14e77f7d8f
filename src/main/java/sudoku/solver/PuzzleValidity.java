/*
 * Seven constants classifying a checked puzzle by validity or difficulty range.
 */
package sudoku.solver;

public enum PuzzleValidity {
    INVALID,
    AMBIGUOUS,
    CONSTRAINT_SATURATION,
    TOO_EASY,
    MUCH_TOO_EASY,
    TOO_DIFFICULT,
    MUCH_TOO_DIFFICULT;
}
