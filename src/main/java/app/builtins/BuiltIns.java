/*
 * Base class for the built-in declarations. initialize builds a module with a single kotlin
 * package whose scope holds the standard classes and, for each primitive, its type and array type.
 * getBuiltInClassByName maps a simple name to a ClassDescriptor through a memoized function from
 * the StorageManager, so a repeated name returns the stored result rather than a new lookup. The
 * constructor also creates two lazy values from factories keyed 0 and 1. builtInsModule stays null
 * until initialize runs.
 */
package app.builtins;

import kotlin.jvm.functions.Function1;

import app.descriptors.FragmentProvider;
import app.lazy.LazyValue;
import app.modules.ClassDescriptor;
import app.modules.ModuleImpl;
import app.names.SimpleName;
import app.scopes.MemberScope;
import app.storage.StorageManager;
import naming.FqName;
import types.SimpleKotlinType;

public abstract class BuiltIns {
    // the four built-in package views, and the primitive to array type mappings
    public final LazyValue packageViews;
    public final LazyValue classMappings;
    public final Function1 classesByName;
    public ModuleImpl builtInsModule;

    public BuiltIns(StorageManager storageManager) {
        this.packageViews = new LazyValue(new ClassMappingsFactory(this, 0));
        this.classMappings = new LazyValue(new ClassMappingsFactory(this, 1));
        this.classesByName = storageManager.createMemoizedFunction(new ClassDescriptorLookup(this, 0));
    }

    // Builds the built-ins module: the kotlin package with the standard classes and, for each
    // primitive, its type and array type.
    public void initialize() {
        ModuleImpl module = new ModuleImpl(new SimpleName("<built-ins module>"));
        MemberScope scope = new MemberScope();
        // Only the short name is used as the scope key, so for example kotlin.Any is stored under
        // Any.
        for (FqName name : new FqName[]{StandardTypeNames.ANY, StandardTypeNames.STRING, StandardTypeNames.ENUM, BuiltinNames.ANNOTATION_FQ_NAME}) {
            addClass(scope, name.shortName());
        }
        // Each of the eight primitives adds two entries, for example INT adds Int and IntArray,
        // sixteen in all.
        for (ClassIdEnum entry : ClassIdEnum.values()) {
            addClass(scope, entry.typeName);
            addClass(scope, entry.arrayTypeName);
        }
        FragmentProvider provider = new FragmentProvider();
        provider.packages.put(ClassIds.BUILT_INS_PACKAGE, scope);
        module.initialize(provider);
        // The module is given itself as its only dependency.
        module.setDependencies(module);
        this.builtInsModule = module;
    }

    private static void addClass(MemberScope scope, SimpleName name) {
        // The qualified name is the package plus the simple name, for example kotlin.IntArray,
        // built by QualifiedName.child.
        scope.classifiers.put(name, new ClassDescriptor(ClassIds.BUILT_INS_PACKAGE.child(name)));
    }

    public ModuleImpl getBuiltInsModule() {
        return builtInsModule;
    }

    public ClassDescriptor getBuiltInClassByName(String name) {
        return (ClassDescriptor) classesByName.invoke(new SimpleName(name));
    }

    public SimpleKotlinType getBaseType() {
        // Looks up Any by its short name through the memoized lookup and returns that descriptor's
        // default type, which has no type arguments.
        return getBuiltInClassByName(StandardTypeNames.ANY.shortName().value).getDefaultType();
    }

    // Tells which required value was missing; the caller then fails.
    public static void reportNull(int code) {
        System.err.println("BuiltIns: required value " + code + " is null");
    }
}
