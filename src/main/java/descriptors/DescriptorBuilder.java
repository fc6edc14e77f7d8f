/*
 * Fluent builder contract. Each setter or flag method returns a DescriptorBuilder, so calls chain,
 * and build ends the chain by yielding a FunctionDecl. Parameters come in as an untyped List and
 * the kind as a raw int.
 */
package descriptors;

import java.util.List;

import annotations.AnnotationSet;
import app.names.SimpleName;
import declarations.ReceiverDecl;
import substitution.Substitution;
import types.Named;

public interface DescriptorBuilder {
    DescriptorBuilder markSignatureChanged();

    DescriptorBuilder setName(SimpleName name);

    DescriptorBuilder setVisibility(AccessLevel visibility);

    DescriptorBuilder setSubstitution(Substitution substitution);

    DescriptorBuilder keepSourceElement();

    DescriptorBuilder dropOriginal();

    DescriptorBuilder setOwner(OwnerDescriptor owner);

    DescriptorBuilder hideForSignatureClash();

    DescriptorBuilder hideBesideSupercalls();

    FunctionDecl build();

    DescriptorBuilder setDispatchReceiver(ReceiverDecl receiver);

    DescriptorBuilder setValueParameters(List list);

    DescriptorBuilder setReturnType(Named type);

    DescriptorBuilder skipOverrides();

    DescriptorBuilder setAnnotations(AnnotationSet annotations);

    DescriptorBuilder keepOriginal();

    DescriptorBuilder setKind(int value);
}
