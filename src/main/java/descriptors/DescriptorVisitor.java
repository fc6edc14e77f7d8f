/*
 * Visitor with one method per declaration kind. Each method takes the visited object plus a data
 * argument and returns an Object, so one interface serves any result type.
 */
package descriptors;

import app.modules.ClassDescriptor;
import declarations.ConstructorDecl;
import declarations.GetterDecl;
import declarations.ModuleDecl;
import declarations.PackageFragmentDecl;
import declarations.PackageViewDecl;
import declarations.PropertyDecl;
import declarations.ReceiverDecl;
import declarations.SetterDecl;
import declarations.TypeAliasDecl;
import declarations.TypeParameterDecl;
import declarations.ValueParameterDecl;

public interface DescriptorVisitor {
    Object visitTypeParameter(TypeParameterDecl typeParameter, Object data);

    Object visitPackageView(PackageViewDecl packageView, Object data);

    Object visitReceiver(ReceiverDecl receiver, Object data);

    Object visitFunction(FunctionDecl function, Object data);

    Object visitValueParameter(ValueParameterDecl parameter, Object data);

    Object visitProperty(PropertyDecl property, Object data);

    Object visitGetter(GetterDecl getter, Object data);

    /**
     * The only method that takes data first and the visited object second; every other method
     * takes the object first.
     */
    Object visitModule(Object data, ModuleDecl module);

    Object visitClass(ClassDescriptor classDecl, Object data);

    Object visitConstructor(ConstructorDecl constructor, Object data);

    Object visitTypeAlias(TypeAliasDecl typeAlias, Object data);

    Object visitSetter(SetterDecl setter, Object data);

    Object visitPackageFragment(PackageFragmentDecl fragment, Object data);
}
