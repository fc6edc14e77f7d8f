// Stand-in for the Kotlin compiler's method annotation visitor (minified p6.n).
package p6;

import names.ClassId;
import visitors.GameSessionStore;

public interface n_2 {
    GameSessionStore g(ClassId pattern, y5.a_2 source);

    void flush();
}
