/*
 * Kinds of error type, each with a format string for its debug message.
 */
package types.error;

public enum ErrorTypeKind {
    INTERSECTION_OF_ERROR_TYPES("Intersection of error types %s");

    public final String debugMessage;

    ErrorTypeKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
