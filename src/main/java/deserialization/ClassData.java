/*
 * Immutable bundle of four untyped references, stored exactly as passed to the constructor.
 */
package deserialization;

public final class ClassData {
    public final Object nameResolver;
    public final Object classProto;
    public final Object metadataVersion;
    public final Object source;

    public ClassData(Object nameResolver, Object classProto, Object metadataVersion, Object source) {
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.source = source;
    }
}
