/*
 * Declares no methods; DescriptorBuilder.setVisibility takes one.
 */
package descriptors;

public interface AccessLevel {
}
