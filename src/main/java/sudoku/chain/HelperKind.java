package sudoku.chain;

/** This enumeration specifies the different kinds of helper eliminations. */
public enum HelperKind {HiddenHelper, NakedHelper, SubsetHelper, Backtracking}
