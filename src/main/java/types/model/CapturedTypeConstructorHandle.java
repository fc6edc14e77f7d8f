package types.model;

/**
 * Marker interface for a captured type's constructor; it declares no members.
 */
public interface CapturedTypeConstructorHandle extends TypeConstructorHandle {
}
