/*
 * Shared state for one animation driver: callback collections, a scheduler and a time source that
 * both point back to this instance, and a duration scale that starts at 1 and that
 * DurationScaleListener updates when the system scale changes.
 */
package ui.animation;

import ui.window.IndexedTask;

import java.util.ArrayList;

import arraymaps.SmallMap;

public final class AnimationHandler {
    public static final ThreadLocal threadLocalInstance = new ThreadLocal();
    public final SmallMap frameCallbacks = new SmallMap(0);
    public final ArrayList pendingCallbacks = new ArrayList();
    public final CallbackAdapter frameScheduler = new CallbackAdapter(this, 0);
    public final IndexedTask timeSource = new IndexedTask(this, 2);
    public boolean running;
    public float durationScale;
    public final HandlerHost provider;
    public HandlerHost provider2;


    public AnimationHandler(HandlerHost provider) {
        running = false;

        durationScale = 1.0F;
        this.provider = provider;
    }
}
