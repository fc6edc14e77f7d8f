/*
 * Lazy mode accepted by LazyValues.lazy; the value that call returns does not depend on it.
 */
package app.lazy;

public enum LazyMode {
    PUBLICATION
}
