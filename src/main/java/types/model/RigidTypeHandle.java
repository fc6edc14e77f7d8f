package types.model;

/**
 * Marker interface for rigid types, extended by the simple type handle.
 */
public interface RigidTypeHandle extends TypeHandle {
}
