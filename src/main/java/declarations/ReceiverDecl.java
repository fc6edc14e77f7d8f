/*
 * Declares no methods; PropertyDecl holds two of these receivers.
 */
package declarations;

public interface ReceiverDecl {
}
