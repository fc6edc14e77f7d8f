package app.context;

/**
 * Empty marker interface used as the type of context element keys.
 */
public interface Key {
}
