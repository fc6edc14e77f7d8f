package app.sudoku.actiontree;

import action.ActionNode;

/**
 * Receives action tree changes; insert, remove and update also carry an int.
 */
public interface ActionTreeListener {
  void onNodeInserted(int i, ActionNode actionNode);

  void onNodeRemoved(int i, ActionNode actionNode);

  void onNodeSelected(ActionNode actionNode);

  void onNodeUpdated(int i, ActionNode actionNode);
}
