package types.model;

/**
 * Marker interface for type parameters; it declares no members.
 */
public interface TypeParameterHandle {
}
