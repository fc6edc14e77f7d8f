// Stand-in for the module registry of the Kotlin built-ins loader (minified r4.e).
package r4;

public interface e_2 {
}
