// Stand-in for Material's FloatingActionButtonImpl the button and its running show/hide animator.
package com.google.android.material.floatingactionbutton;

import android.animation.Animator;

public class FloatingActionButtonImpl {
    public final FloatingActionButton s;
    public int r;
    public Animator m;

    public FloatingActionButtonImpl(FloatingActionButton s) {
        this.s = s;
    }
}
