/*
 * A named module whose fragment provider is set by initialize and whose dependencies are set as a
 * list. getPackage casts the lazy packages value to a PackageIndex and asks it for the view. Each
 * PackageView reads the lazily built wholeProvider value. Both lazy values come from
 * ModuleContentFactory, with keys 1 and 2.
 */
package app.modules;

import java.util.Arrays;

import app.builtins.ModuleContentFactory;
import app.config.ConfigReader;
import app.descriptors.FragmentProvider;
import app.lazy.LazyValue;
import app.names.QualifiedName;
import app.names.SimpleName;
import app.packages.PackageIndex;

public final class ModuleImpl {
    public final SimpleName name;
    public ConfigReader dependencies;
    public FragmentProvider fragmentProvider;
    public final LazyValue packages;
    public final LazyValue wholeProvider;

    public ModuleImpl(SimpleName name) {
        this.name = name;
        this.packages = new LazyValue(new ModuleContentFactory(this, 1));
        this.wholeProvider = new LazyValue(new ModuleContentFactory(this, 2));
    }

    public SimpleName getName() {
        return name;
    }

    public void initialize(FragmentProvider provider) {
        this.fragmentProvider = provider;
    }

    public void setDependencies(ModuleImpl... modules) {
        // Arrays.asList wraps the varargs array, so setDependencies(module) yields a one-element
        // list.
        this.dependencies = new ConfigReader(Arrays.asList(modules));
    }

    public void assertValid() {
    }

    public PackageView getPackage(QualifiedName fqName) {
        return ((PackageIndex) packages.getValue()).get(fqName);
    }

    @Override
    public String toString() {
        // Renders as the plain name, for example <built-ins module> for the module that BuiltIns
        // creates.
        return name.value;
    }
}
