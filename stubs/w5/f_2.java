// Stand-in for the Kotlin compiler's package fragment (minified w5.f): the package a.
package w5;

public final class f_2 {
    public final Object a;

    public f_2(Object name) {
        a = name;
    }
}
