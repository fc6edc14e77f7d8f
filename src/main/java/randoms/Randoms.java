/*
 * One Random per thread, created on first use in that thread.
 */
package randoms;

import java.util.Random;

public final class Randoms {
    public static final ThreadLocal<Random> shared = ThreadLocal.withInitial(Random::new);

    private Randoms() {
    }
}
