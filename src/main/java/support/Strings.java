/*
 * Abstract describer whose constructor ignores its int argument; subclasses implement describe.
 */
package support;

public abstract class Strings {
    public Strings(int kind) {
    }

    public abstract String describe();
}
