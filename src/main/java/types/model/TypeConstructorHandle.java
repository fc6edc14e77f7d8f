package types.model;

/**
 * Root marker interface for type constructors; it declares no members.
 */
public interface TypeConstructorHandle {
}
