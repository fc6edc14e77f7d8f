// Stand-in for the Kotlin compiler's NameResolver (minified t6.h): names by index.
package t6;

public final class h {
    public final String[] a;

    public h(String... strings) {
        a = strings;
    }
}
