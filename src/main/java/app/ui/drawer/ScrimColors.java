/*
 * Holds the alpha channel of the scrim color, one end of the scrim fade.
 */
package app.ui.drawer;

import android.graphics.Color;

public abstract class ScrimColors {
  public static final int scrimAlpha = Color.alpha(-1728053248);
}
