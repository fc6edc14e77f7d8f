// Stand-in for the Kotlin compiler's ClassDescriptor (minified w5.z): a class id and its constructor parameters.
package w5;

import java.util.ArrayList;

public final class z_2 {
    public final Object id;
    public final ArrayList<q0_2> parameters = new ArrayList<>();

    public z_2(Object id) {
        this.id = id;
    }
}
