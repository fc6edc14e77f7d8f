package types.model;

/**
 * Marker interface for simple types; a rigid handle adding no members.
 */
public interface SimpleTypeHandle extends RigidTypeHandle {
}
