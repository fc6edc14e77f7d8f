package app.packages;

import java.util.HashMap;

import app.modules.ModuleImpl;
import app.modules.PackageView;
import app.names.QualifiedName;

// One package view per name and module, made on first use.
public final class PackageIndex {
    public final ModuleImpl module;
    public final HashMap views = new HashMap();

    public PackageIndex(ModuleImpl module) {
        this.module = module;
    }

    /**
     * Synchronized so two callers never build two views for the same name.
     */
    public synchronized PackageView get(QualifiedName fqName) {
        return (PackageView) views.computeIfAbsent(fqName, name -> new PackageView(module, (QualifiedName) name));
    }
}
