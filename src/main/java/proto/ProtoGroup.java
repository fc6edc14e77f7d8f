/*
 * Something that writes itself to a ProtoWriter.
 */
package proto;

public interface ProtoGroup {
    void write(ProtoWriter writer);
}
