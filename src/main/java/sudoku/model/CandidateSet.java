/*
 * BitSet subtype that adds nothing; CandidateGrid stores one per cell.
 */
package sudoku.model;

import java.util.BitSet;

public final class CandidateSet extends BitSet {
}
