/*
 * Custom view that exposes an optional HintPainter. The painter draws by invalidating the overlay
 * view it was given.
 */
package board.view;

import android.content.Context;
import android.view.View;

public class BoardView extends View {
    public HintPainter hintPainter;

    public BoardView(Context context) {
        super(context);
    }

    public HintPainter getHintPainter() {
        return hintPainter;
    }

    public static final class HintPainter {
        public final View overlay;

        public HintPainter(View overlay) {
            this.overlay = overlay;
        }

        public void draw() {
            // invalidate only schedules a redraw of the overlay; the drawing itself happens later
            // in the overlay's onDraw.
            overlay.invalidate();
        }
    }
}
