/*
 * Resolves a class by looking up its simple name in the classes map. A name with no entry gives
 * null.
 */
package javapackages;

import java.util.HashMap;

import app.modules.ClassDescriptor;
import app.names.SimpleName;
import javaclasses.JavaClassModel;

public final class ClassResolver {
    public final HashMap<SimpleName, ClassDescriptor> classes = new HashMap<>();

    public ClassDescriptor resolveClass(SimpleName name, JavaClassModel javaClass) {
        return classes.get(name);
    }
}
