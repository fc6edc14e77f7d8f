// Stand-in for Kotlin's KProperty (minified k5.n): the property a flag delegate serves.
package k5;

public interface n_2 {
}
