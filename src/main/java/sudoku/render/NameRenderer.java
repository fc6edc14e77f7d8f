/*
 * Single-method interface that produces a CharSequence for a Named value.
 */
package sudoku.render;

import sudoku.model.Named;

public interface NameRenderer {

    CharSequence render(Named named);
}
