/*
 * Container for the action tree views that also reacts to zoom. applyZoom rewrites the
 * controller's static cell sizes and rebuilds the whole tree at the new scale, within the 0.2 to
 * 2.0 range reported to the zoom code.
 */
package app.sudoku.actiontree;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import zoom.Zoomable;

public final class ActionTreeZoomView extends RelativeLayout implements Zoomable {
  public final ActionTreeController owner;

  public ActionTreeZoomView(ActionTreeController owner, Context context) {
    super(context);
    this.owner = owner;
  }

  @Override
  public final void applyZoom(float zoom) {
    // Base cell is 70 pixels: zoom 0.5 gives a cellSize of 35 and a cellInset of 33, seen by every
    // controller since both are static.
    int size = (int) (zoom * 70);
    ActionTreeController.cellSize = size;
    ActionTreeController.cellInset = size - 2;
    ActionTreeController actionTreeController = this.owner;
    actionTreeController.initialize();
    actionTreeController.treeLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public final float getMaxZoomFactor() {
    return 2.0f;
  }

  @Override
  public final float getMinZoomFactor() {
    return 0.2f;
  }
}
