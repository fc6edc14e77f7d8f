/*
 * Callback that receives the node of a click on the action tree.
 */
package app.sudoku.actiontree;

import tree.ColorTarget;

public interface ActionTreeClickListener {
  void onNodeClicked(ColorTarget colorTarget);
}
