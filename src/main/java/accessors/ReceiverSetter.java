/*
 * Empty marker subtype of Setter that declares no methods of its own.
 */
package accessors;

public interface ReceiverSetter extends Setter {
}
