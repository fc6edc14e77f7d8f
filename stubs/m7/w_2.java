// Stand-in for the Kotlin compiler's KotlinType (minified m7.w): a type by name.
package m7;

public final class w_2 {
    public final String a;

    public w_2(String name) {
        a = name;
    }
}
