// Stand-in for the Kotlin compiler's ModuleDescriptor (minified t5.y).
package t5;

public interface y_2 {
}
