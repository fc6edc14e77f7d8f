package deserialization;

public final class ClassData {
    public final Class klass;
    public final String[] data;
    public final String[] strings;

    public ClassData(Class klass, String[] data, String[] strings) {
        this.klass = klass;
        this.data = data;
        this.strings = strings;
    }

    public Object nameResolver;
    public Object classProto;
    public Object metadataVersion;
    public Object source;

    public ClassData(Object nameResolver, Object classProto, Object metadataVersion, Object source) {
        this(null, null, null);
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.source = source;
    }
}
