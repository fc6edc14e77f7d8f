// Stand-in for androidx SpecialEffectsController.Operation (minified f1.q0): an operation on fragment c.
package f1;

public final class q0_2 {
    public final q_2 c;

    public q0_2(q_2 fragment) {
        c = fragment;
    }

    @Override
    public String toString() {
        return "Operation {" + Integer.toHexString(System.identityHashCode(this)) + "} {fragment = " + c + "}";
    }
}
