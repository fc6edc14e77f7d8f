/*
 * Merges package fragments from several providers by concatenating each provider's results in list
 * order. A package that no provider has yields an empty list.
 */
package app.modules;

import java.util.ArrayList;
import java.util.List;

import app.descriptors.FragmentProvider;
import app.names.QualifiedName;

public final class CompositeFragmentProvider extends FragmentProvider {
    public final String debugName;
    public final List providers;

    public CompositeFragmentProvider(String debugName, List providers) {
        this.debugName = debugName;
        this.providers = providers;
    }

    @Override
    public List getPackageFragments(QualifiedName fqName) {
        ArrayList fragments = new ArrayList();
        for (Object provider : providers) {
            // Fragments that several providers return are all kept; MemberScope's merging later
            // keeps the first classifier found for each name.
            fragments.addAll(((FragmentProvider) provider).getPackageFragments(fqName));
        }
        return fragments;
    }

    @Override
    public String toString() {
        return debugName;
    }
}
