// Stand-in for androidx.lifecycle.ViewModel (minified m0): b() is the clear hook.
package androidx.lifecycle;

public abstract class m0_2 {
    public void b() {
    }
}
