/*
 * Empty marker interface that declares no methods.
 */
package app.sudoku.actiontree;

public interface ActionTreeInjector {
}
