/*
 * View of one package in a module. Its scope merges every fragment that the module's whole
 * provider returns for that name, and this is computed once, at construction.
 */
package app.modules;

import app.descriptors.FragmentProvider;
import app.names.QualifiedName;
import app.scopes.MemberScope;

public final class PackageView {
    public final QualifiedName fqName;
    public final MemberScope memberScope;

    public PackageView(ModuleImpl module, QualifiedName fqName) {
        this.fqName = fqName;
        this.memberScope = new MemberScope(((FragmentProvider) module.wholeProvider.getValue()).getPackageFragments(fqName));
    }
}
