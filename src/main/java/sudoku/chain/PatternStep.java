/*
 * Finds fish and locked-candidate patterns on a CandidateGrid and clears the digit they rule out.
 * apply stops at the first digit and pattern that clears any candidate, so one call applies at
 * most one pattern. Both fish and locked pass their target cells to eliminate, which edits the
 * grid's candidate sets in place and fills deduction when asked.
 */
package sudoku.chain;

import sudoku.deduction.Deduction;
import sudoku.deduction.DeductionType;
import sudoku.deduction.Elimination;
import sudoku.model.Cell;
import sudoku.model.House;
import sudoku.solver.CandidateGrid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

/* Kind 0: X-Wing, 1: squirmbag (a fish of five lines), 3: a box's candidates pointing along a
   line, otherwise a line's candidates claimed by a box. */
public final class PatternStep extends ChainTechnique {
  public final int kind;

  public PatternStep(CandidateGrid g, int score, int kind) {
    super(g, score);
    this.kind = kind;
    type = kind == 0 ? DeductionType.XWing : kind == 1 ? DeductionType.Squirmbag
      : kind == 3 ? DeductionType.PointingCandidates : DeductionType.ClaimingCandidates;
  }

  @Override public final boolean apply(boolean addToTrail) {
    // This is cleared first so that eliminate starts a new Deduction for this call instead of
    // adding to the previous one.
    deduction = null;
    for (int digit = 0; digit < grid.layout.size; digit++) {
      switch (kind) {
      case 0: case 1:
        for (int byRow = 0; byRow < 2; byRow++) {
          // places[line] holds the cross positions of the digit: when searching by rows, bit col
          // of the row; when searching by columns, bit row of the column.
          BitSet[] places = new BitSet[grid.layout.size];
          for (int i = 0; i < places.length; i++) places[i] = new BitSet();
          for (Cell ce : grid.layout.cells)
            if (grid.candidates(ce).get(digit))
              places[byRow == 0 ? ce.row : ce.col].set(byRow == 0 ? ce.col : ce.row);
          // Kind 0 searches for two lines and kind 1 for five, starting with no line chosen.
          if (fish(places, kind == 0 ? 2 : 5, digit, byRow == 0, 0, new BitSet(), new BitSet(), addToTrail))
            return true;
        }
        break;
      default:
        // Kind 3 looks from boxes out to lines; every other kind here looks from full non-box
        // houses into boxes.
        if (locked(digit, kind == 3, addToTrail))
          return true;
      }
    }
    return false;
  }

  /* n lines whose places of the digit lie in n cross lines: the cross lines lose it elsewhere */
  private boolean fish(BitSet[] places, int n, int digit, boolean byRow, int from, BitSet lines, BitSet cross, boolean addToTrail) {
    // Example with n = 2 by rows: if rows 1 and 4 hold the digit only in columns 2 and 6, every
    // other cell of those columns loses it.
    if (lines.cardinality() == n) {
      List<Cell> targets = new ArrayList<Cell>();
      for (Cell ce : grid.layout.cells)
        if (cross.get(byRow ? ce.col : ce.row) && !lines.get(byRow ? ce.row : ce.col))
          targets.add(ce);
      return eliminate(digit, targets, addToTrail);
    }
    for (int i = from; i < places.length; i++) {
      // The clone leaves the caller's cross set untouched when a line is rejected; lines is
      // shared, and the clear below undoes each set.
      BitSet union = (BitSet)cross.clone();
      union.or(places[i]);
      // Skipping empty lines and any union wider than n prunes the search, so the cross set never
      // exceeds n positions.
      if (places[i].isEmpty() || union.cardinality() > n)
        continue;
      lines.set(i);
      if (fish(places, n, digit, byRow, i + 1, lines, union, addToTrail))
        return true;
      lines.clear(i);
    }
    return false;
  }

  /* a full house whose places of the digit all lie in another house: that house loses it elsewhere */
  private boolean locked(int digit, boolean fromBox, boolean addToTrail) {
    for (House a : grid.layout.houses) {
      if (a.region == null || a.cells.length != grid.layout.size || "box".equals(a.region) != fromBox)
        continue;
      for (House b : grid.layout.houses) {
        if (b.region == null || "box".equals(b.region) == fromBox)
          continue;
        List<Cell> inA = Arrays.asList(a.cells), inB = Arrays.asList(b.cells);
        boolean inside = false, outside = false;
        for (Cell ce : a.cells)
          if (grid.candidates(ce).get(digit)) {
            if (inB.contains(ce)) inside = true;
            else outside = true;
          }
        // The digit must appear inside b at least once and never outside it; a house without the
        // digit is skipped.
        if (!inside || outside)
          continue;
        List<Cell> targets = new ArrayList<Cell>(inB);
        targets.removeAll(inA);
        if (eliminate(digit, targets, addToTrail))
          return true;
      }
    }
    return false;
  }

  private boolean eliminate(int digit, List<Cell> targets, boolean addToTrail) {
    boolean changed = false;
    for (Cell ce : targets) {
      BitSet c = grid.candidates(ce);
      if (!c.get(digit))
        continue;
      c.clear(digit);
      changed = true;
      if (addToTrail) {
        if (deduction == null) {
          deduction = new Deduction(type);
          // digit is zero-based, so the text shows digit + 1; bit 4 appears as 5.
          deduction.description = "pattern (" + type + ") on " + (digit + 1);
        }
        BitSet removed = new BitSet();
        removed.set(digit);
        // Stores a copy of the candidates left after clearing, and a set that holds only the
        // removed digit.
        deduction.eliminations.add(new Elimination(ce, (BitSet)c.clone(), removed));
      }
    }
    return changed;
  }
}
