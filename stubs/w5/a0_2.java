// Stand-in for the Kotlin compiler's ModuleDescriptor as the annotation loader sees it (minified w5.a0).
package w5;

public interface a0_2 {
}
