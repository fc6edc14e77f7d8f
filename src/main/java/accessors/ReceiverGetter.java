/*
 * Empty marker subtype of Getter that declares no methods of its own.
 */
package accessors;

public interface ReceiverGetter extends Getter {
}
