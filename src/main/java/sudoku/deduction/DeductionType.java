/*
 * Names each kind of step a Deduction can record: backtracking, naked and hidden subsets of one to
 * thirteen cells, locked candidates, and two fish sizes.
 */
package sudoku.deduction;

public enum DeductionType {
    Backtracking,
    NakedSingle, NakedPair, NakedTriple, NakedQuadruple, NakedQuintuple, Naked__6_tuple, Naked__7_tuple,
    Naked__8_tuple, Naked__9_tuple, Naked_10_tuple, Naked_11_tuple, Naked_12_tuple, Naked_13_tuple,
    HiddenSingle, HiddenPair, HiddenTriple, HiddenQuadruple, HiddenQuintuple, Hidden__6_tuple, Hidden__7_tuple,
    Hidden__8_tuple, Hidden__9_tuple, Hidden_10_tuple, Hidden_11_tuple, Hidden_12_tuple, Hidden_13_tuple,
    PointingCandidates, ClaimingCandidates, XWing, Squirmbag
}
