// Stand-in for the Kotlin compiler's binary metadata version (minified s6.a).
package s6;

public final class a_2 {
    public final int[] a;

    public a_2(int... numbers) {
        a = numbers;
    }
}
