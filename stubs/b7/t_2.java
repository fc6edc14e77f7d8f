// Stand-in for the Kotlin compiler's KClassValue (minified b7.t): a class literal constant.
package b7;

public final class t_2 extends g_2 {
    public t_2(r_2 value) {
        super(value);
    }
}
