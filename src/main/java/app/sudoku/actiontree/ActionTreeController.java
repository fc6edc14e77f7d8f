/*
 * Builds a grid view of the game's action tree and rebuilds it when the game reports a change.
 * initialize creates a fresh ActionTreeZoomView and walks the tree from its root with
 * layoutSubtree. That method places layered MarkerLayer views per node and calls addConnector for
 * each parent-child edge. initialize then adds a placeholder, the current-root layer and the
 * container to the scroll layout. Positions are cell indices times the static cellSize, which
 * ActionTreeZoomView rewrites before calling initialize again. Node clicks return through
 * onNodeClicked and go to the game's selectNode.
 */
package app.sudoku.actiontree;

import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import app.ui.draw.LineView;
import app.ui.draw.MarkerLayer;

import de.sudoq.R;
import de.sudoq.controller.sudoku.SudokuActivity;
import de.sudoq.view.FullScrollLayout;

import observer.TreeObserver;

import tree.ColorTarget;

public final class ActionTreeController implements ActionTreeClickListener, TreeObserver {
  /**
   * Cell edge in pixels, shared by every controller; ActionTreeZoomView sets it to zoom times 70.
   */
  public static int cellSize = 70;
  /**
   * ActionTreeZoomView keeps this two pixels below cellSize.
   */
  public static int cellInset = 68;
  public final SudokuActivity activity;
  /**
   * Node that gets the extra layer kept in rootView; initialize reads it from the game each time.
   */
  public ColorTarget currentRoot;
  public ActionTreeZoomView container;
  /**
   * leftOffset and topOffset hold the pixel position of the current root's cell, set during
   * layout.
   */
  public int leftOffset;
  /**
   * Largest column and row reached in the current layout; initialize resets both to 0.
   */
  public int maxCol;
  public int maxRow;
  /**
   * Configuration orientation captured by initialize; decides whether tree rows run down or
   * across.
   */
  public int orientation;
  public int startCol;
  public int startRow;
  public int topOffset;
  public MarkerLayer rootView;
  public final RelativeLayout treeLayout;
  public final FullScrollLayout scrollLayout;

  public ActionTreeController(SudokuActivity activity) {
    this.activity = activity;
    // Registering here makes onChanged run on each game change; the view lookups below throw
    // NullPointerException through getClass if a view is missing.
    activity.gameHolder.game.observers.add(this);
    View treeView = activity.findViewById(R.id.sudoku_action_tree_layout);
    treeView.getClass();
    this.treeLayout = (RelativeLayout) treeView;
    View scrollView = activity.findViewById(R.id.sudoku_action_tree_scroll);
    scrollView.getClass();
    this.scrollLayout = (FullScrollLayout) scrollView;
  }

  // Lays out a chain of nodes and its branches; returns the number of columns the subtree takes.
  // Orientation 1 is portrait, where rows grow downwards; otherwise rows and columns swap.
  public final int layoutSubtree(ColorTarget node, int currentRow, int currentCol) {
    // Sum of the column widths of child subtrees; stays 0 along a chain without branches.
    int count = 0;
    while (true) {
      if (node == null) {
        break;
      }
      int row = this.orientation == Configuration.ORIENTATION_PORTRAIT ? currentRow : currentCol;
      int col = this.orientation == Configuration.ORIENTATION_PORTRAIT ? currentCol : currentRow;
      SudokuActivity activity = this.activity;
      // The view is built in layers: a base layer, then further layers wrapping it when hasLeft or
      // hasChildren holds, and the outermost layer gets the listeners and the cell.
      MarkerLayer nodeView = new MarkerLayer(activity, null, node, 0);
      if (node.hasLeft) {
        nodeView = new MarkerLayer(activity, nodeView, node, 2);
      }
      if (node.hasChildren()) {
        nodeView = new MarkerLayer(activity, nodeView, node, 3);
      }
      nodeView.listeners.add(activity);
      // This controller's onNodeClicked forwards the click to the game.
      nodeView.listeners.add(this);
      if (node == this.currentRoot) {
        // The current root gets one more wrapping layer, which initialize adds to the container
        // after all other views.
        this.rootView = new MarkerLayer(activity, nodeView, node, 1);
        this.topOffset = cellSize * row;
        this.leftOffset = cellSize * col;
        int size = cellSize;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
        lp.topMargin = row * cellSize;
        lp.leftMargin = col * cellSize;
        MarkerLayer markerLayer = this.rootView;
        markerLayer.getClass();
        markerLayer.setLayoutParams(lp);
        // The inner node view is added to the container too, so it takes the same cell.
        nodeView.setLayoutParams(new RelativeLayout.LayoutParams(lp));
      } else {
        int size = cellSize;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
        lp.topMargin = row * cellSize;
        lp.leftMargin = col * cellSize;
        nodeView.setLayoutParams(lp);
      }
      // Highlight is set after conflict, so a node that is both ends up with the highlight color.
      if (node.isConflict) {
        nodeView.setColor(-14693345);
      }
      if (node.isHighlighted) {
        nodeView.setColor(-3399905);
      }
      ActionTreeZoomView container = this.container;
      container.getClass();
      container.addView(nodeView);
      // Without a branch the loop moves on to the first element the node iterates, or ends when
      // children is empty, drawing a connector to the next row.
      if (!node.hasChildren()) {
        node = node.children.isEmpty() ? null : (ColorTarget) node.iterator().next();
        if (node != null) {
          int nextRow = currentRow + 1;
          if (this.orientation == Configuration.ORIENTATION_PORTRAIT) {
            addConnector(currentRow, currentCol, nextRow, currentCol);
          } else {
            addConnector(currentCol, currentRow, currentCol, nextRow);
          }
        }
        // The row advances even after the last node, so a three-node chain starting at row 1
        // leaves currentRow at 4 and maxRow at least 4.
        currentRow++;
      } else {
        // Each branch starts one row down, shifted past the columns its earlier siblings used. If
        // the first child's subtree takes 2 columns, the second starts at currentCol + 2.
        for (ColorTarget child : (Iterable<ColorTarget>) node) {
          int nextRow = currentRow + 1;
          int nextCol = currentCol + count;
          if (this.orientation == Configuration.ORIENTATION_PORTRAIT) {
            addConnector(currentRow, currentCol, nextRow, nextCol);
          } else {
            addConnector(currentCol, currentRow, nextCol, nextRow);
          }
          // Each child's returned width shifts the next sibling's column.
          count += layoutSubtree(child, nextRow, nextCol);
        }
        // Branch subtrees are laid out by the recursive calls, so this call stops here.
        break;
      }
    }
    // currentCol never changes within a call, so deeper columns reach the maxima through the
    // recursive calls.
    this.maxRow = Math.max(currentRow, this.maxRow);
    this.maxCol = Math.max(currentCol, this.maxCol);
    // A subtree with no branches counts as one column.
    return Math.max(count, 1);
  }

  /**
   * Callers pass indices already swapped for landscape; the line's end point adds half a cell to
   * the next row's pixel position.
   */
  public final void addConnector(int row, int col, int nextRow, int nextCol) {
    LineView lineView = new LineView(this.activity, cellSize * row, cellSize * col, (cellSize * nextRow) + (cellSize / 2), cellSize * nextCol);
    int size = cellSize;
    // The box spans both cells inclusive: with cellSize 70, from (1,1) to (2,3) it is 210 wide and
    // 140 high, with both margins 70.
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((cellSize * nextCol) - (size * col) + size, (cellSize * nextRow) - (size * row) + size);
    params.topMargin = row * cellSize;
    params.leftMargin = col * cellSize;
    lineView.setLayoutParams(params);
    ActionTreeZoomView container = this.container;
    container.getClass();
    container.addView(lineView);
  }

  /**
   * Rebuilds everything from scratch with a new container, reset maxima and a layout starting at
   * row 1, column 1; every position depends on cellSize, so that must be set first.
   */
  public final void initialize() {
    this.startRow = 1;
    this.startCol = 1;
    SudokuActivity activity = this.activity;
    this.container = new ActionTreeZoomView(this, activity);
    this.currentRoot = activity.gameHolder.game.currentRoot;
    ColorTarget root = activity.gameHolder.game.tree.root;
    this.orientation = activity.getResources().getConfiguration().orientation;
    this.maxRow = 0;
    this.maxCol = 0;
    layoutSubtree(root, this.startRow, this.startCol);
    Log.d("c", "ActionTree height: " + this.maxRow);
    Log.d("c", "ActionTree width: " + this.maxCol);
    // An empty cell-sized view at the corner computed from the maxima; in landscape the indices
    // swap and each is one past its maximum.
    View placeholderView = new View(activity);
    int size = cellSize;
    RelativeLayout.LayoutParams placeholderParams = new RelativeLayout.LayoutParams(size, size);
    int placeholderRow = this.orientation == Configuration.ORIENTATION_PORTRAIT ? this.maxRow : this.maxCol + 1;
    int placeholderCol = this.orientation == Configuration.ORIENTATION_PORTRAIT ? this.maxCol : this.maxRow + 1;
    placeholderParams.topMargin = placeholderRow * cellSize;
    placeholderParams.leftMargin = placeholderCol * cellSize;
    placeholderView.setLayoutParams(placeholderParams);
    ActionTreeZoomView container = this.container;
    container.getClass();
    container.addView(placeholderView);
    // Added after all node and line views, so the root layer is drawn above them.
    ActionTreeZoomView container2 = this.container;
    container2.getClass();
    container2.addView(this.rootView);
    ActionTreeZoomView container3 = this.container;
    container3.getClass();
    // Each call adds its new container to the scroll layout.
    this.scrollLayout.addView(container3);
  }

  @Override
  public final void onNodeClicked(ColorTarget node) {
    // A null node throws here before reaching the game.
    node.getClass();
    this.activity.gameHolder.game.selectNode(node);
  }

  @Override
  public final void onChanged(Object changed) {
    ((ColorTarget) changed).getClass();
    if (this.activity.showActionTree) {
      initialize();
      this.treeLayout.setVisibility(View.VISIBLE);
    }
  }
}
