/*
 * Produces parts of a module's content, picked by kind. Kind 0 gives the member scope of the scope
 * package, kind 1 a new package index over the module, and any other kind a composite fragment
 * provider that joins the fragment providers of all the module's dependencies. The composite case
 * needs the dependencies to have been set beforehand; otherwise the failure is reported.
 */
package app.builtins;

import java.util.ArrayList;
import java.util.List;

import collections.IterableUtil;
import app.config.ConfigReader;
import app.descriptors.FragmentProvider;
import kotlin.jvm.functions.Function0;
import app.modules.CompositeFragmentProvider;
import app.modules.ModuleImpl;
import app.packages.PackageIndex;
import ui.window.Errors;

public final class ModuleContentFactory implements Function0 {
    public final ModuleImpl module;
    public final int kind;
    public ModuleContentFactory(ModuleImpl module, int kind) {
        this.kind = kind;
        this.module = module;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                return this.module.getPackage(ClassIds.SCOPE_PACKAGE).memberScope;
            }
            case 1 -> {
                return new PackageIndex(module);
            }
            default -> {
                ModuleImpl currentModule = module;
                ConfigReader dependencies = currentModule.dependencies;
                CompositeFragmentProvider provider;
                if (dependencies != null) {
                    List dependenciesModules = dependencies.modules;
                    // The module must pass its validity check before its dependencies are read.
                    currentModule.assertValid();
                    dependenciesModules.contains(currentModule);

                    // getClass() throws NullPointerException on a null element, so a null
                    // dependency fails here, before any provider is built.
                    for (Object element : dependenciesModules) {
                        ModuleImpl dependency = (ModuleImpl) element;
                        dependency.getClass();
                    }

                    ArrayList providers = new ArrayList(IterableUtil.collectionSizeOrDefault(dependenciesModules));

                    // Providers are collected in dependency order, and the composite receives them
                    // in that order.
                    for (Object element : dependenciesModules) {

                        ModuleImpl dependency = (ModuleImpl) element;

                        FragmentProvider fragmentProvider = dependency.fragmentProvider;
                        fragmentProvider.getClass();
                        providers.add(fragmentProvider);
                    }

                    String providerName = "CompositeProvider@ModuleDescriptor for " + currentModule.getName();
                    provider = new CompositeFragmentProvider(providerName, providers);
                } else {
                    String moduleNameString = currentModule.getName().value;
                    // The message names the module; if Errors.fail returns, null is returned
                    // instead of a provider.
                    Errors.fail(moduleNameString, " were not set before querying module content", "Dependencies of module ");
                    provider = null;
                }
                return provider;
            }
        }
    }
}
