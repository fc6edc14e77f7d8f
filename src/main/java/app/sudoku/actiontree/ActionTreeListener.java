/*
 * Callbacks for inserted, removed, updated and selected action tree nodes, the first three also
 * passing an integer.
 */
package app.sudoku.actiontree;

import tree.ColorTarget;

public interface ActionTreeListener {
  void onNodeInserted(int i, ColorTarget actionNode);

  void onNodeRemoved(int i, ColorTarget actionNode);

  void onNodeSelected(ColorTarget actionNode);

  void onNodeUpdated(int i, ColorTarget actionNode);
}
