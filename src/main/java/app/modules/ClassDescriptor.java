/*
 * Each descriptor owns an empty annotation set and an empty inner-classes scope. Its default type
 * is built once in the constructor with no type arguments, so every call to getDefaultType returns
 * the same object. Equality is by identity, because equals is not overridden.
 */
package app.modules;

import java.util.Collections;

import annotations.AnnotationSet;
import app.descriptors.Classifier;
import app.names.QualifiedName;
import app.scopes.MemberScope;
import collections.EmptyList;
import descriptors.Annotated;
import types.SimpleKotlinType;
import types.TypeConstructor;

// A class, which is also the constructor of its own types.
public final class ClassDescriptor implements Classifier, Annotated, TypeConstructor {
    public final QualifiedName fqName;
    public final AnnotationSet annotations = new AnnotationSet(Collections.emptyList());
    public final MemberScope innerClassesScope = new MemberScope();
    public final SimpleKotlinType defaultType;

    public ClassDescriptor(QualifiedName fqName) {
        this.fqName = fqName;
        // The default type points back to this descriptor as its constructor; fqName is assigned
        // before this line.
        this.defaultType = new SimpleKotlinType(this, EmptyList.INSTANCE, false);
    }

    public SimpleKotlinType getDefaultType() {
        return defaultType;
    }

    public MemberScope getInnerClassesScope() {
        return innerClassesScope;
    }

    @Override
    public AnnotationSet getAnnotations() {
        return annotations;
    }

    @Override
    public String toString() {
        // Renders as the qualified name, for example kotlin.Int.
        return fqName.toString();
    }
}
