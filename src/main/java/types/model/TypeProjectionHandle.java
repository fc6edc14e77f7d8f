package types.model;

/**
 * Marker interface for type arguments, or projections; it declares no members.
 */
public interface TypeProjectionHandle {
}
