// Stand-in for the Kotlin compiler's ConstantValue (minified b7.g): a constant read from class metadata.
package b7;

public class g_2 {
    public final Object a;

    public g_2(Object value) {
        a = value;
    }
}
