/*
 * Empty interface; NameRenderer.render takes one and returns a CharSequence.
 */
package sudoku.model;

public interface Named {
}
