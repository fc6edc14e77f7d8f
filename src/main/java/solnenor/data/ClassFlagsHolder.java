/*
 * Collects a class's flags, name, enclosing package holder and member lists, and exposes the
 * function, property and type-alias lists through MetadataNode. The constructor asks
 * ExtensionLoader for the registered extensions and creates one ClassExtensionData per extension
 * in plugins, so plugins matches the extension count at construction time.
 */
package solnenor.data;

import collections.IterableUtil;
import extensions.ExtensionLoader;
import plugins.ClassExtensionData;

import java.util.ArrayList;

public final class ClassFlagsHolder implements MetadataNode {
    public int flags;
    public String name;
    public PackageFlagsHolder outer;
    public final ArrayList constructors = new ArrayList(0);
    public final ArrayList typeParameters = new ArrayList(1);
    public final ArrayList functions = new ArrayList();
    public final ArrayList properties = new ArrayList();
    public final ArrayList typeAliases = new ArrayList(0);
    public final ArrayList enumEntries = new ArrayList(1);
    public final ArrayList nestedClasses = new ArrayList(0);
    public final ArrayList sealedSubclasses = new ArrayList(0);
    public final ArrayList supertypes = new ArrayList(0);
    public final ArrayList annotations = new ArrayList(0);
    public final ArrayList versionRequirements = new ArrayList(0);
    public final ArrayList contracts = new ArrayList(0);
    public final ArrayList extensions = new ArrayList(0);
    public final ArrayList plugins;

    public ClassFlagsHolder() {
        Iterable loaded = ExtensionLoader.load();
        // collectionSizeOrDefault only sizes the list up front; the loop still adds exactly one
        // entry per loaded extension.
        ArrayList list = new ArrayList(IterableUtil.collectionSizeOrDefault(loaded));
        // one fresh data entry per registered extension
        for (Object extension : loaded) {
            list.add(new ClassExtensionData());
        }
        plugins = list;
    }

    /**
     * Returns the live list rather than a copy, so callers that add to it change this holder.
     */
    @Override
    public final ArrayList getFunctions() {
        return this.functions;
    }

    @Override
    public final ArrayList getProperties() {
        return this.properties;
    }

    @Override
    public final ArrayList getTypeAliases() {
        return this.typeAliases;
    }
}
