// Stand-in for kotlinx-metadata's MetadataExtensions (minified e6.e) and its companion a.
package e6;

public interface e_2 {
    Companion a = new Companion();

    final class Companion {
    }
}
