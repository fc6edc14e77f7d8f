package types.model;

/**
 * Root marker interface for type handles, declaring no members at all.
 */
public interface TypeHandle {
}
