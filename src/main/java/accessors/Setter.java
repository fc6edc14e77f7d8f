/*
 * Empty marker interface with no methods, extended by ReceiverSetter.
 */
package accessors;

public interface Setter {
}
