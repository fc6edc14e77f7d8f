// Stand-in for the Kotlin compiler's ErrorValue (minified b7.k): a constant that could not be read.
package b7;

public final class k_2 extends g_2 {
    public k_2(String message) {
        super(message);
    }
}
