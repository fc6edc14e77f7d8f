// Stand-in for androidx.fragment.app.SpecialEffectsController: its Operation on a fragment.
package androidx.fragment.app;

public final class SpecialEffectsController {
    public static class Operation {
        public final Fragment mFragment;

        public Operation(Fragment fragment) {
            mFragment = fragment;
        }

        @Override
        public String toString() {
            // Omits the final state and lifecycle impact that androidx prints.
            return "Operation {" + Integer.toHexString(System.identityHashCode(this)) + "} {fragment = " + mFragment + "}";
        }
    }
}
