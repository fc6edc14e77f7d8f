/*
 * Copies each new duration scale that ValueAnimator reports into the durationScale field of the
 * AnimationHandler reached through the owner's handler.
 */
package ui.animation;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final HandlerHost owner;


    public DurationScaleListener(HandlerHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(float scale) {
        AnimationHandler handler = (AnimationHandler) this.owner.handler;
        handler.durationScale = scale;
    }
}
