package types.model;

/**
 * Marker interface for flexible type handles; it declares no members.
 */
public interface FlexibleTypeHandle extends TypeHandle {
}
