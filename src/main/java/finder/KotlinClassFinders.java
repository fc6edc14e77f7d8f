package finder;

import kotlin.Metadata;
import kotlinclass.KotlinClassFinder;
import kotlinclass.ReflectKotlinClass;
import metadata.MetadataVersion;
import names.ClassId;

public final class KotlinClassFinders {

    private KotlinClassFinders() {
    }

    // Loads the class through the finder's class loader; only a class carrying Kotlin metadata
    // counts, and nothing is found for a missing or plain Java class.
    public static ReflectKotlinClass findKotlinClass(KotlinClassFinder finder, ClassId classId, MetadataVersion version) {
        String packageName = classId.packageName.toString();
        // Nested classes use '$' in their binary name, so Outer.Inner becomes Outer$Inner.
        String relativeName = classId.shortName.asString().replace('.', '$');
        try {
            // An empty package means the default package, whose names take no prefix. Passing
            // false loads the class without running its static initializers.
            Class klass = Class.forName(packageName.isEmpty() ? relativeName : packageName + "." + relativeName,
                    false, finder.classLoader);
            Metadata header = (Metadata) klass.getAnnotation(Metadata.class);
            return header == null ? null : new ReflectKotlinClass(klass, header);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
