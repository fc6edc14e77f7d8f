package sudoku.chain;

import sudoku.model.Cell;
import sudoku.model.Named;
import sudoku.render.NameRenderer;
import sudoku.util.Strings;

import java.util.Comparator;

/** Kind 0 orders cells by their number of candidates in a {@link sudoku.chain.BranchStep}'s grid;
    any other kind orders named elements by their rendered names. */
public final class CandidateComparator implements Comparator {
  /**
   * The kind decides which cast compare applies to owner, so host and kind must be chosen
   * together.
   */
  public CandidateComparator(Object host, int kind) {
    owner = host; this.kind = kind;
  }
  public final Object owner;
  public final int kind;
  /**
   * With kind 0 a negative result means the first cell has fewer candidates; the subtraction
   * cannot overflow because cardinalities are small and non-negative.
   */
  @Override public final int compare(Object element0, Object element1) {
    switch(kind) {
      case  0: {
        final Cell c0 = (Cell)element0;
        final Cell c1 = (Cell)element1;
        return ((BranchStep)owner).grid.candidates(c0).cardinality()
              -((BranchStep)owner).grid.candidates(c1).cardinality();
      }
      // Every kind other than 0 lands here, so owner must then be a NameRenderer and both elements
      // Named, or the casts throw.
      default:{
        final Named n0 = (Named)element0;
        final NameRenderer nr = (NameRenderer)owner;
        final String s0 = nr.render(n0).toString();
        final Named n1 = (Named)element1;
        return Strings.compare(s0, nr.render(n1).toString());
      }
    }
  }
}
