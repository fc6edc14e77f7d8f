/*
 * Reads class data out of a Kotlin class's Metadata header, taking the string table, proto data
 * and metadata version. It keeps a components holder that only stores a configuration object.
 */
package loader;

import deserialization.ClassData;
import kotlinclass.ReflectKotlinClass;

public final class DeserializedDescriptorResolver {
    public final Components components;

    public DeserializedDescriptorResolver(Components components) {
        this.components = components;
    }

    public Components getComponents() {
        return components;
    }

    public ClassData readClassData(ReflectKotlinClass kotlinClass) {
        // Kind 1 in Kotlin metadata marks a class. A header of any other kind, such as a file
        // facade, yields null instead of class data.
        if (kotlinClass.header.k() != 1) {
            return null;
        }
        // the strings resolve the names in the class proto
        return new ClassData(kotlinClass.header.d2(), kotlinClass.header.d1(), kotlinClass.header.mv(), kotlinClass);
    }

    /**
     * Carries the configuration object it was given, unchanged.
     */
    public static final class Components {
        public final Object configuration;

        public Components(Object configuration) {
            this.configuration = configuration;
        }
    }
}
