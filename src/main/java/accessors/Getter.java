/*
 * Empty marker interface with no methods, extended by NoArgGetter and ReceiverGetter.
 */
package accessors;

public interface Getter {
}
