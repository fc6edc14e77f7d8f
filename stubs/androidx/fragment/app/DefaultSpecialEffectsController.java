// Stand-in for androidx.fragment.app.DefaultSpecialEffectsController: its SpecialEffectsInfo, which completeSpecialEffect() marks complete.
package androidx.fragment.app;

public final class DefaultSpecialEffectsController {
    public static class SpecialEffectsInfo {
        public boolean completed;

        public void completeSpecialEffect() {
            completed = true;
        }
    }
}
