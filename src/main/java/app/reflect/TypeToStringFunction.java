/*
 * Wraps TypeNames.typeToString as a one-argument function object shared through INSTANCE.
 * ParameterizedTypeImpl passes this object to joinTo to render each type argument.
 */
package app.reflect;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TypeToStringFunction extends FunctionReferenceImpl implements Function1 {
    public static final TypeToStringFunction INSTANCE = new TypeToStringFunction(1, TypeNames.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object value) {
        Type type = (Type) value;
        // A null argument throws NullPointerException before TypeNames is reached.
        type.getClass();
        return TypeNames.typeToString(type);
    }

    public TypeToStringFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
