/*
 * Kinds of version that GameHistory keeps in a version requirement and prints by name.
 */
package solnenor.data;

public enum VersionKind {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION,
    UNKNOWN
}
