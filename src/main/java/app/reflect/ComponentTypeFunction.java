/*
 * Wraps Class.getComponentType as a one-argument function object shared through INSTANCE.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ComponentTypeFunction extends FunctionReferenceImpl implements Function1 {
    public static final ComponentTypeFunction INSTANCE = new ComponentTypeFunction(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);

    @Override
    public final Object invoke(Object value) {
        Class type = (Class) value;
        // A null argument throws NullPointerException here. For an array class the element class
        // is returned; for any other class the result is null.
        type.getClass();
        return type.getComponentType();
    }

    public ComponentTypeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
