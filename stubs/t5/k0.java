// Stand-in for the Kotlin compiler's SourceElement (minified t5.k0); g is NO_SOURCE.
package t5;

public class k0 {
    public static final k0 g = new k0();
}
