package app.descriptors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.names.QualifiedName;
import app.scopes.MemberScope;

// Gives the member scopes (package fragments) that a module holds for a package.
public class FragmentProvider {
    /**
     * Holds at most one member scope per package name.
     */
    public final HashMap packages = new HashMap();

    /**
     * A new list on each call: empty for an unknown name, never null.
     */
    public List getPackageFragments(QualifiedName fqName) {
        ArrayList fragments = new ArrayList();
        MemberScope scope = (MemberScope) packages.get(fqName);
        if (scope != null) {
            fragments.add(scope);
        }
        return fragments;
    }
}
