// Stand-in for androidx.lifecycle.ViewModel: onCleared() is the clear hook.
package androidx.lifecycle;

public abstract class ViewModel {
    public void onCleared() {
    }
}
