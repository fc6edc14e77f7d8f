// Stand-in for a resource location of the Kotlin built-ins loader (minified k6.f).
package k6;

public interface f_2 {
}
