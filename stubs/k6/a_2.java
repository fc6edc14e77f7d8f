// Stand-in for a resource source of the Kotlin built-ins loader (minified k6.a).
package k6;

public interface a_2 {
}
