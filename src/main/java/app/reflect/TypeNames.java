package app.reflect;

import java.lang.reflect.Type;

public final class TypeNames {

    private TypeNames() {
    }

    // An array class renders as its innermost component's name and one "[]" per dimension.
    public static String typeToString(Type type) {
        if (!(type instanceof Class)) {
            return type.toString();
        }
        Object component = type;
        // Starts at -1 because the first pass counts the type itself; a two-dimensional array ends
        // at 2.
        int dimensions = -1;
        for (Object next = type; next != null; next = ComponentTypeFunction.INSTANCE.invoke(next)) {
            component = next;
            dimensions++;
        }
        return ((Class) component).getName() + "[]".repeat(dimensions);
    }
}
