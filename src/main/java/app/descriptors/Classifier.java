/*
 * Empty marker interface for declarations that a MemberScope lookup returns.
 */
package app.descriptors;

public interface Classifier {
}
