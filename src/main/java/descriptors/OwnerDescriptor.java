/*
 * Declares no methods; DescriptorBuilder.setOwner takes one.
 */
package descriptors;

public interface OwnerDescriptor {
}
