/*
 * Keeps a public list of animators; remove drops the first equal entry and does nothing if there
 * is none.
 */
package registry;

import android.animation.Animator;

import java.util.ArrayList;

public final class AnimatorRegistry {
    public final ArrayList<Animator> animators = new ArrayList<>();

    public void remove(Animator animator) {
        animators.remove(animator);
    }
}
