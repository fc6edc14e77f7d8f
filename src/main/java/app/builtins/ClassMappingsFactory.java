package app.builtins;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import app.modules.PackageView;
import types.SimpleKotlinType;

/**
 * Kind 0 returns four built-in package views. Any other kind builds the type mappings for every
 * ClassIdEnum entry.
 */
public final class ClassMappingsFactory implements Function0 {
    public final BuiltIns module;
    public final int kind;
    public ClassMappingsFactory(BuiltIns module, int kind) {
        this.kind = kind;
        this.module = module;
    }
    @Override
    public final Object invoke() {
        int kind = this.kind;
        BuiltIns module = this.module;
        switch (kind){
            case 0 -> {
                PackageView byDesc = module.getBuiltInsModule().getPackage(ClassIds.BUILT_INS_PACKAGE);
                PackageView byName = module.getBuiltInsModule().getPackage(ClassIds.COLLECTIONS_PACKAGE);
                PackageView byProp = module.getBuiltInsModule().getPackage(ClassIds.RANGES_PACKAGE);
                PackageView byRemove = module.getBuiltInsModule().getPackage(ClassIds.ANNOTATION_PACKAGE);

                // The list keeps a fixed order: built-ins, collections, ranges, annotation.
                PackageView[] result = {byDesc, byName, byProp, byRemove};
                return Arrays.asList(result);
            }
            default -> {
                EnumMap classMap = new EnumMap<>(ClassIdEnum.class);
                HashMap fromHashMap = new HashMap();
                HashMap toHashMap = new HashMap();

                // For each entry, both typeName and arrayTypeName must resolve to a built-in class
                // with a default type. Otherwise a code is reported and throw null raises
                // NullPointerException, so no partial mapping is ever returned.
                for (ClassIdEnum classIdPair : ClassIdEnum.values()) {
                    String kotlinName = classIdPair.typeName.asString();
                    if (kotlinName == null) {
                        BuiltIns.reportNull(47);
                        throw null;
                    }
                    SimpleKotlinType kotlinType = module.getBuiltInClassByName(kotlinName).getDefaultType();
                    if (kotlinType == null) {
                        BuiltIns.reportNull(48);
                        throw null;
                    }

                    String javaName = classIdPair.arrayTypeName.asString();
                    if (javaName == null) {
                        BuiltIns.reportNull(47);
                        throw null;
                    }
                    SimpleKotlinType javaType = module.getBuiltInClassByName(javaName).getDefaultType();
                    if (javaType == null) {
                        BuiltIns.reportNull(48);
                        throw null;
                    }

                    // classMap maps each entry to its arrayTypeName type. fromHashMap goes from
                    // the typeName type to that type, and toHashMap goes the other way.
                    classMap.put(classIdPair, javaType);
                    fromHashMap.put(kotlinType, javaType);
                    toHashMap.put(javaType, kotlinType);
                }

                ClassMappings result = new ClassMappings(classMap, fromHashMap, toHashMap);
                return result;
            }
        }
    }
}
