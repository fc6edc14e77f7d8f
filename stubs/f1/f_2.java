// Stand-in for androidx's special effect info (minified f1.f): d() marks the effect complete.
package f1;

public final class f_2 {
    public boolean completed;

    public void d() {
        completed = true;
    }
}
