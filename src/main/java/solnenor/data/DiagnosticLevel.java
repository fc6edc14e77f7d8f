/*
 * Report levels that GameHistory stores as a version requirement's level and prints by name.
 */
package solnenor.data;

public enum DiagnosticLevel {
    WARNING,
    ERROR,
    HIDDEN
}
