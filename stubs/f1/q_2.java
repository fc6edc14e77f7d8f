// Stand-in for androidx Fragment (minified f1.q): its id m, added flag s, retain flag I and child manager B.
package f1;

import java.util.UUID;

public class q_2 {
    public String m = UUID.randomUUID().toString();
    public boolean s;
    public boolean I;
    public final f0_2 B = new f0_2();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + m + "}";
    }
}
