// Stand-in for Material's FloatingActionButtonImpl: the button and its running show/hide animator.
package com.google.android.material.floatingactionbutton;

import android.animation.Animator;

public class FloatingActionButtonImpl {
    public final FloatingActionButton view;
    public int animState;
    public Animator currentAnimator;

    public FloatingActionButtonImpl(FloatingActionButton view) {
        this.view = view;
    }
}
