// Stand-in for the Kotlin compiler's Java source element (minified y5.a).
package y5;

public class a_2 extends t5.k0 {
}
