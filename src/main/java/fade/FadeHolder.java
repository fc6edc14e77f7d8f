/*
 * Wraps a view in a Fader mapping a fraction to alpha; fraction 0.25 gives alpha 0.75.
 */
package fade;

import android.view.View;

public final class FadeHolder {
    public final Fader fader;

    public FadeHolder(View view) {
        fader = new Fader(view);
    }

    public static final class Fader {
        public final View view;

        public Fader(View view) {
            this.view = view;
        }

        // Fraction 0 shows the view fully, 1 fades it out.
        public void setFraction(float fraction) {
            view.setAlpha(1f - fraction);
        }
    }
}
