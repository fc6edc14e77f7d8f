// Stand-in for androidx's special effect info (minified f1.f): d() marks the effect of operation a complete.
package f1;

public final class f_2 {
    public final q0_2 a;
    public boolean completed;

    public f_2(q0_2 operation) {
        a = operation;
    }

    public void d() {
        completed = true;
    }
}
