/*
 * Map from simple name to classifier. A lookup is a plain map get, which returns null for an
 * unknown name. The location argument is not consulted.
 */
package app.scopes;

import java.util.HashMap;
import java.util.List;

import app.descriptors.Classifier;
import app.lookup.LookupLocation;
import app.names.SimpleName;

public final class MemberScope {
    public final HashMap classifiers = new HashMap();

    public MemberScope() {
    }

    // A scope over several fragments; the first fragment holding a name wins.
    public MemberScope(List fragments) {
        // For example, if fragments A and B both hold Int, putIfAbsent keeps A's entry because A
        // comes first in the list.
        for (Object fragment : fragments) {
            ((MemberScope) fragment).classifiers.forEach(classifiers::putIfAbsent);
        }
    }

    public Classifier findClassifier(SimpleName name, LookupLocation location) {
        return (Classifier) classifiers.get(name);
    }
}
