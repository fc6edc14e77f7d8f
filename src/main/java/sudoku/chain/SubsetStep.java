package sudoku.chain;

import sudoku.deduction.DeductionType;
import sudoku.deduction.Elimination;
import sudoku.deduction.HiddenHelperDeduction;
import sudoku.deduction.NakedHelperDeduction;
import sudoku.model.CandidateSet;
import sudoku.model.Cell;
import sudoku.model.House;
import sudoku.solver.CandidateGrid;
import collections.IterableUtil;
import solnenor.data.Messages;

import ui.window.Errors;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

/** Finds hidden and naked subsets (singles up to 13-tuples) within the houses of a grid. */
public final class SubsetStep extends ChainTechnique {

  /* union of the candidates the subsets are chosen from */
  public BitSet unionCandidates
  ;
  /* the current subset combination */
  public final CandidateSet subsetMask;
  /* cells holding the subset */
  public final Stack<Cell> helperCells;
  /* scratch copy of a cell's candidates */
  public final CandidateSet scratchSet
  ;

  /* Houses still to be examined; a later call resumes where the last one stopped */
  public final Iterator units;

  /* size of the subsets searched */
  public final int limit;

  /* 0: hidden subsets, otherwise naked subsets */
  public int mode;

  /** Constructs a new subset technique; mode 1 searches naked subsets, any
      other mode hidden subsets. */
  public SubsetStep(CandidateGrid grid, int h, int score, int mode) {
    // The byte cast selects the four-argument constructor that sets the final fields; mode is set
    // afterwards because that constructor does not set it.
    this(grid, h, score, (byte)0/*Konstante, um Wahl des Konstruktors zu erzwingen*/);
    this.mode = mode;
    switch (mode) {
    default:
      // Limits h to 1..13 so that h - 1 is a valid index into the 13 deduction types below.
      if (1 > h || h > 13) {
        Errors.fail(Messages.concat("level must be \u2208 [1,13] but is ", h));
        throw null;
      }
      this.type = new DeductionType[] {
        DeductionType.HiddenSingle, DeductionType.HiddenPair
      , DeductionType.HiddenTriple, DeductionType.HiddenQuadruple
      , DeductionType.HiddenQuintuple, DeductionType.Hidden__6_tuple
      , DeductionType.Hidden__7_tuple, DeductionType.Hidden__8_tuple
      , DeductionType.Hidden__9_tuple, DeductionType.Hidden_10_tuple
      , DeductionType.Hidden_11_tuple, DeductionType.Hidden_12_tuple
      , DeductionType.Hidden_13_tuple
      }[ h - 1
       ];
      break;
    // Only mode 1 picks the naked types, while the default case picks the hidden ones.
    case 1:
      if (1 > h || h > 13) {
        Errors.fail(Messages.concat("level must be \u2208 [1,13] but is ", h));
        throw null;
      }
      this.type = new DeductionType[] {
        DeductionType.NakedSingle, DeductionType.NakedPair
      , DeductionType.NakedTriple, DeductionType.NakedQuadruple
      , DeductionType.NakedQuintuple, DeductionType.Naked__6_tuple
      , DeductionType.Naked__7_tuple, DeductionType.Naked__8_tuple
      , DeductionType.Naked__9_tuple, DeductionType.Naked_10_tuple
      , DeductionType.Naked_11_tuple, DeductionType.Naked_12_tuple
      , DeductionType.Naked_13_tuple
      }[ h - 1
       ];
      break;
    }
  }

  /** Special constructor for usage in main constructor. The byte is used as
      a signal to resolve the ambiguity in choice of constructor caused by
      Java's implicit conversion between ints and bytes. */
  public SubsetStep(CandidateGrid grid, int h, int score, byte dummy) {
    super(grid, score);
    limit = h;
    unionCandidates = new BitSet();
    subsetMask = new CandidateSet();
    helperCells = new Stack<Cell>();
    scratchSet = new CandidateSet();
    // The iterator is created once, so each apply call resumes with the next house; once it is
    // exhausted, apply always returns false.
    units = grid.layout.houses.iterator();
  }

  /** @return whether a subset elimination was performed */
  @Override public final boolean apply(final boolean addToTrail) {
    final CandidateSet subset = subsetMask;
      /* get the size of the subset (n means an n-tuple) */
    final int h = limit;

      /* start with a fresh deduction */
    deduction = null;

      /* examine the houses one after another */
    Iterator einheiten = units;
    boolean executingVersuchen = false;
    while (einheiten.hasNext()) {
      House house = (House)einheiten.next();
      /* skip houses without a region */
      if (house.region == null)
        continue;
      /* fill a bitset with the candidates of the usable cells */
      final BitSet possibleMembers;
      switch (mode) {
      case 0: {
        final BitSet einzahlen = new BitSet();
        for (Cell ce : IterableUtil.asList(house.cells))
          einzahlen.or(grid.candidates(ce));
        possibleMembers = einzahlen;
        break;
      }
      default: {
        final BitSet nackt = new BitSet();
        for (Cell ce : IterableUtil.asList(house.cells)) {
          final BitSet kandidatenDieserZelle = grid.candidates(ce);
          // Only cells with between 1 and h candidates can be part of a naked h-subset, so only
          // their candidates are joined.
          byte kc = (byte)kandidatenDieserZelle.cardinality();
          if (kc < 1 || kc > h)
            continue;
          nackt.or(kandidatenDieserZelle);
        }
        possibleMembers = nackt;
        break;
      }
      }
      // nextCombination draws its elements from this field, so it must hold the current house's
      // candidates before any combination is advanced.
      unionCandidates = possibleMembers;

      /* a subset needs at least h candidates */
      if (possibleMembers.cardinality() < h)
        continue;

      /* make the first subset combination */
      subset.clear();
      // Seeds the mask with the h lowest candidates; for candidates {1,3,4,8} and h = 2 the first
      // subset is {1,3}.
      for (int unused = 0, skalierung = -1;
        unused < h;
        unused++
      ) {
        skalierung = possibleMembers.nextSetBit(skalierung + 1);
        subset.set(skalierung);
      }

      /* mode 0: hidden subsets, otherwise naked subsets */
      switch (mode) {
      case 0: {
        /* create helper fields for runtime utilization */
        final BitSet helpSM = this.scratchSet;
        final Stack<Cell> koerbe = helperCells;
        deduction = null;
        final List<Cell> zellen = IterableUtil.asList(house.cells);

        do {
          koerbe.clear();

          /* collect the cells holding any candidate of the subset */
          for (Cell ce : zellen) {
            BitSet c = grid.candidates(ce);
            // Cells with no candidates are skipped, and cells that hold none of the subset cannot
            // be among its holders.
            if (c.isEmpty())
              continue;
            else if (!c.intersects(subset))
              continue;
            koerbe.add(ce);
          }
          /* if there are as many candidate holders as the subset's size, ...*/
          if (koerbe.size() == h) {
            for (Cell kes : koerbe) {
              /* verbleibende Kandidaten speichern */
              BitSet verbleibendeKandidaten = grid.candidates(kes);
              helpSM.clear();
              helpSM.or(verbleibendeKandidaten);
              /* ... remove all candidates not included in the subset */
              verbleibendeKandidaten.and(subset);
              if (verbleibendeKandidaten.equals(helpSM))
                continue;
              executingVersuchen = true;
              if (addToTrail) {
                if (deduction == null) {
                  HiddenHelperDeduction hidden = new HiddenHelperDeduction(
                    Objects.requireNonNull(type)
                  );
                  hidden.description = "hidden helper ("+type+")";
                  hidden.house = house;
                  // Cloned because subsetMask is changed again on the next search.
                  hidden.subset = (CandidateSet)subset.clone();
                  for (Cell bes : koerbe) {
                    BitSet behalten = (BitSet)grid.candidates(bes).clone();
                    behalten.and(subset);
                    Elimination el = new Elimination(
                      bes
                    , behalten
                    , new BitSet()
                    );
                    hidden.helpers.add(el);
                    }
                  deduction = hidden;
                }
                // Cloned so that the recorded elimination does not share the live cell set.
                verbleibendeKandidaten = (BitSet)verbleibendeKandidaten.clone();
                // After this helpSM holds only the removed candidates; it is the shared scratch
                // set, so the Elimination takes a copy that later cells do not overwrite.
                helpSM.andNot(subset);
                Elimination el = new Elimination(
                  kes, verbleibendeKandidaten, (BitSet)helpSM.clone()
                );
                deduction.eliminations.add(el);
              }
            }
          }
        } while (!executingVersuchen && unionCandidates.cardinality() > h && nextCombination());
        break;
      }
      default: {
        deduction = null;

        /* collect the open cells of the house */
        final Stack<Cell> kasten = new Stack<Cell>();
        for (Cell ce : IterableUtil.asList(house.cells))
          if (grid.stateOf(ce).isOpen())
            kasten.add(ce);

        /* does the union of the candidate holders correspond with the subset? */
        do {
          helperCells.clear();
          for (Cell ce : kasten) {
            BitSet c = grid.candidates(ce);
            // A cell can only belong to the naked subset if all its candidates lie in the subset,
            // that is if keeping only the subset's candidates leaves them unchanged.
            if (c.cardinality() < 1 || c.cardinality() > h)
              continue;
            boolean istSubset;
            synchronized (c) {
              CandidateSet bereinigteKandidaten = new CandidateSet();
              bereinigteKandidaten.clear();
              bereinigteKandidaten.or(c);
              bereinigteKandidaten.and(subset);
              istSubset = c.equals(bereinigteKandidaten);
            }
            if (istSubset)
              helperCells.add(ce);
          }
          /* if there are h candidate holders, they constitute the subset*/
          boolean numKoernerEqualsGroesse;
          numKoernerEqualsGroesse = helperCells.size() == h;
          if (numKoernerEqualsGroesse) {
            /* the other open cells lose the subset's candidates */
            final List<Cell> neueKandidatenCandidateHelpers = new Stack<Cell>();
            neueKandidatenCandidateHelpers.addAll(kasten);
            neueKandidatenCandidateHelpers.removeAll(helperCells);
            for (Cell neuKandidatenCaHe : neueKandidatenCandidateHelpers) {
              final BitSet wertDieseCaHe = grid.candidates(neuKandidatenCaHe);
              // Cells already free of the subset's digits are not counted as eliminations.
              if (!wertDieseCaHe.intersects(subset)) continue;
              /* saving candidates before deleting them */
              scratchSet.clear();
              scratchSet.or(wertDieseCaHe);
              /* delete all candidates of the subset */
              wertDieseCaHe.andNot(subset);
              if (addToTrail) {
                if (deduction == null) {
                  NakedHelperDeduction naked = new NakedHelperDeduction(
                    Objects.requireNonNull(type)
                  );
                  naked.description = "naked helper ("+type+")";
                  naked.house = house;
                  naked.setSubset(subset);
                  for (Cell bes : helperCells) {
                    Elimination el = new Elimination(
                      bes
                    , (BitSet)grid.candidates(bes).clone()
                    , new BitSet()
                    );
                    naked.helpers.add(el);
                    }
                  deduction = naked;
                }
                // removed holds the subset candidates the cell lost, and kept holds the ones it keeps.
                BitSet removed = (BitSet)scratchSet.clone();
                BitSet kept = (BitSet)scratchSet.clone();
                removed.and(subset);
                kept.andNot(subset);
                Elimination el = new Elimination(
                  neuKandidatenCaHe
                , kept
                , removed
                );
                ((NakedHelperDeduction)deduction).removals.add(el);
              }
              executingVersuchen = true;
            }
          }
        } while (!executingVersuchen && unionCandidates.cardinality() > limit && nextCombination());
        break;
      }
      }
      if (executingVersuchen)
        return executingVersuchen;
    }
    return executingVersuchen;
  }

  /** Advances {@link #subsetMask} to the next combination of {@link #limit}
      elements of {@link #unionCandidates}.
      @return whether a further combination exists */
  public final boolean nextCombination() {
    final BitSet indizes = unionCandidates;
    final BitSet komb = subsetMask;
    boolean rollover = false;
    int high = komb.length();
    int schlussindex = high - 1;
    // letzterIndex becomes the bound that the element currently examined cannot move past.
    int letzterIndex = indizes.nextSetBit(high);
    if (letzterIndex != -1)
      letzterIndex++;
    while (!rollover && schlussindex != -1) {
      /* the element at schlussindex can still move up */
      if (indizes.nextSetBit(schlussindex + 1) != letzterIndex) {
        komb.clear(schlussindex);
        letzterIndex = schlussindex;
        /* refill with the following elements */
        while (komb.cardinality() < limit) {
          letzterIndex++;
          letzterIndex = indizes.nextSetBit(letzterIndex);
          komb.set(letzterIndex);
        }
        rollover = true;
      }
      if (!rollover) {
        /* find the element below schlussindex and drop schlussindex */
        int wih = -1;
        // Finds the set element just below schlussindex so that the loop can try to advance it
        // next.
        while (true) {
          int nextIndex = wih + 1;
          if (komb.nextSetBit(nextIndex) >= schlussindex)
            break;
          wih = komb.nextSetBit(nextIndex);
        }
        komb.clear(schlussindex);
        letzterIndex = schlussindex;
        schlussindex = wih;
      }
    }
    // False means the mask was already the last combination; it is then left partially cleared.
    return rollover;
  }
}
