/*
 * Two public stacks, active and spare, that callers manage directly.
 */
package ui.animation;

import java.util.Stack;

public final class BranchPool {

    public final Stack active = new Stack();
    public final Stack spare = new Stack();
}
