/*
 * A one-argument function with two behaviours picked by kind. Kind 0 resolves a short name to a
 * built-in class descriptor by searching the member scope of the built-ins package in the
 * built-ins module. Any other kind combines a typed element's type with the base type of the
 * built-ins.
 */
package app.builtins;

import app.descriptors.Classifier;
import app.descriptors.TypedElement;
import kotlin.jvm.functions.Function1;
import app.lookup.LookupLocation;
import app.modules.ClassDescriptor;
import app.modules.ModuleImpl;
import app.names.QualifiedName;
import app.names.SimpleName;
import app.scopes.MemberScope;
import ui.window.Errors;

public final class ClassDescriptorLookup implements Function1 {
    public final BuiltIns builtIns;
    public final int kind;
    public ClassDescriptorLookup(BuiltIns builtIns, int kind) {
        this.kind = kind;
        this.builtIns = builtIns;
    }
    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        BuiltIns builtIns = this.builtIns;
        switch (kind){
            case 0 -> {
                SimpleName shortName = (SimpleName) value;
                ModuleImpl module = builtIns.getBuiltInsModule();
                QualifiedName packageName = ClassIds.BUILT_INS_PACKAGE;
                MemberScope scope = module.getPackage(packageName).memberScope;
                // A missing scope is reported with code 11, and throw null then ends the call with
                // a NullPointerException.
                if (scope == null) {
                    BuiltIns.reportNull(11);
                    throw null;
                }

                // A classifier that is not a ClassDescriptor fails with an AssertionError naming
                // both the short name and what was found instead.
                Classifier classifier = scope.findClassifier(shortName, LookupLocation.FROM_BUILTINS);
                if (classifier != null) {

                    if (!(classifier instanceof ClassDescriptor)) {
                        String message = "Must be a class descriptor " + shortName + ", but was " + classifier;
                        throw new AssertionError(message);
                    }
                } else {

                    // A missing class is reported by its full name, the built-ins package joined
                    // with the short name; if Errors.fail returns, null is returned.
                    Errors.fail(packageName.child(shortName), " is not found", "Built-in class ");
                    return null;
                }
                return (ClassDescriptor) classifier;
            }
            default -> {
                TypedElement element = (TypedElement) value;
                return element.getType().combine(builtIns.getBaseType());
            }
        }
    }
}
