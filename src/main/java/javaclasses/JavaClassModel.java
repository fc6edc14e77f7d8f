package javaclasses;

import app.names.QualifiedName;
import app.names.SimpleName;

public final class JavaClassModel {
    public final Class javaType;

    public JavaClassModel(Class javaType) {
        this.javaType = javaType;
    }

    // Null for local and anonymous classes, which have no canonical name.
    public QualifiedName getFqName() {
        String name = javaType.getCanonicalName();
        return name == null ? null : new QualifiedName(name);
    }

    public SimpleName getName() {
        // Empty for anonymous classes; nested classes give only their own name, Entry for
        // Map.Entry.
        return new SimpleName(javaType.getSimpleName());
    }
}
