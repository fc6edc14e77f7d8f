/*
 * Packs four functions into one Function1 chosen by kind: 0 maps a cell to its state's value on an
 * ExtendedSolver's board, 1 renders an option's flag as "1" or "0", 2 renders a collection element
 * as text, and any other kind ignores the input and returns a stored Function0's result. source
 * must have the type its kind casts to, or invoke throws ClassCastException.
 */
package sudoku.solver;

import kotlin.jvm.functions.Function1;

import sudoku.model.Cell;

import options.Option;

import settings.OptionFlags;

import solvers.ExtendedSolver;

public final class ValueMapper implements Function1 {

    public final Object source;
    public final int kind;

    public ValueMapper(Object owner, int kind) {
        this.kind = kind;
        this.source = owner;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                Solver solver = (ExtendedSolver) source;
                Cell cell = (Cell) input;
                return solver.board.stateOf(cell).value;
            }
            case 1: {
                OptionFlags owner = (OptionFlags) source;
                Option item = (Option) input;
                // Each option's flag is the bit at its ordinal.
                return owner.bits.get(item.ordinal()) ? "1" : "0";
            }
            case 2: {
                // The identity check prints a collection holding itself as a placeholder instead
                // of recursing into it.
                return input == (kotlin.collections.AbstractCollection) source ? "(this Collection)" : String.valueOf(input);
            }
            default: {
                kotlin.jvm.functions.Function0 formatter = (kotlin.jvm.functions.Function0) source;
                return formatter.invoke();
            }
        }
    }
}
