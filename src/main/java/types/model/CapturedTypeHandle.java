package types.model;

/**
 * Marker interface for captured types, a kind of simple type handle.
 */
public interface CapturedTypeHandle extends SimpleTypeHandle {
}
