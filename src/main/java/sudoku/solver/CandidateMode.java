/*
 * Two modes: build new candidate sets, or reuse existing ones.
 */
package sudoku.solver;

public enum CandidateMode {
    NEW_CANDIDATES,
    USE_EXISTING;
}
