/*
 * Enumerates four parameter kinds with ordinals in declaration order: INSTANCE, CONTEXT,
 * EXTENSION_RECEIVER and VALUE.
 */
package app.reflect;

public enum ParameterKind {
    INSTANCE,
    CONTEXT,
    EXTENSION_RECEIVER,
    VALUE;
}
