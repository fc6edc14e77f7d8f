package app.builtins;

/**
 * Marker type with no members.
 */
public interface BuiltInsLoader {
}
