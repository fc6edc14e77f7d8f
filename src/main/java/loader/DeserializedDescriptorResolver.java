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
        if (kotlinClass.header.k() != 1) {
            return null;
        }
        return new ClassData(kotlinClass.klass, kotlinClass.header.d1(), kotlinClass.header.d2());
    }

    public static final class Components {
        public final Object configuration;

        public Components(Object configuration) {
            this.configuration = configuration;
        }
    }
}
