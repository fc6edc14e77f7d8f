package types.model;

/**
 * Marker interface for a type argument list; it declares no members.
 */
public interface TypeArgumentListHandle {
}
