/*
 * Abstract base whose subclasses supply one value through value().
 */
package solnenor.data;

public abstract class ValueHolder {
    public abstract Object value();
}
