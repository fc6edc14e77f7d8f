// Stand-in for the Kotlin compiler's method annotation visitor (minified p6.n).
package p6;

import names.RecordPattern;
import visitors.GameSessionStore;

public interface n_2 {
    GameSessionStore g(RecordPattern pattern, y5.a_2 source);

    void flush();
}
