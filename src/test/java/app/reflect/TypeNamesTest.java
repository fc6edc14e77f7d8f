/*
 * Checks the Type implementations against the JDK's own reflective types. It covers getTypeName
 * for parameterized, wildcard and generic array types, and equals and hashCode in both directions
 * against types read from this class's fields.
 */
package app.reflect;

import static org.junit.Assert.*;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TypeNamesTest {
    /**
     * Read through getGenericType as JDK reference types to compare against.
     */
    public List<String>[] arrayField;
    public Map.Entry<String, List<? extends Number>> entryField;

    static ArrayList<Type> args(Type... types) {
        // Copies the varargs into a fresh ArrayList for the type constructors.
        return new ArrayList<>(Arrays.asList(types));
    }

    @Test
    public void namesOfImplTypesAndClasses() {
        Type list = new ParameterizedTypeImpl(List.class, null, args(new WildcardTypeImpl(Number.class, null)));
        Type entry = new ParameterizedTypeImpl(Map.Entry.class, Map.class, args(String.class, list));
        // The nested raw type prints by its binary name Map$Entry, and arguments are joined by a
        // comma and a space.
        assertEquals("java.util.Map$Entry<java.lang.String, java.util.List<? extends java.lang.Number>>", entry.getTypeName());
        // An Object upper bound with no lower bound prints as a bare ?.
        assertEquals("?", new WildcardTypeImpl(Object.class, null).getTypeName());
        assertEquals("? super java.lang.Integer", new WildcardTypeImpl(null, Integer.class).getTypeName());
        assertEquals("java.util.List<?>[]", new GenericArrayTypeImpl(new ParameterizedTypeImpl(List.class, null, args(WildcardTypeImpl.STAR))).getTypeName());
        // A plain Class component prints by its type name, so int[] becomes int[][].
        assertEquals("int[][]", new GenericArrayTypeImpl(int[].class).getTypeName());
    }

    @Test
    public void equalAndHashLikeJdkTypes() throws Exception {
        Type jdkEntry = getClass().getField("entryField").getGenericType();
        Type entry = new ParameterizedTypeImpl(Map.Entry.class, Map.class,
                args(String.class, new ParameterizedTypeImpl(List.class, null, args(new WildcardTypeImpl(Number.class, null)))));
        assertEquals(entry, jdkEntry);
        // Equality must hold from the JDK side too, not only from the implementation's.
        assertEquals(jdkEntry, entry);
        // Matching hashes let implementation and JDK types mix in hash sets and maps.
        assertEquals(jdkEntry.hashCode(), entry.hashCode());
        Type jdkArray = getClass().getField("arrayField").getGenericType();
        Type array = new GenericArrayTypeImpl(new ParameterizedTypeImpl(List.class, null, args(String.class)));
        assertEquals(array, jdkArray);
        assertEquals(jdkArray.hashCode(), array.hashCode());
        // STAR is the unbounded wildcard, equal to an Object upper bound.
        assertEquals(WildcardTypeImpl.STAR, new WildcardTypeImpl(Object.class, null));
        // The same class as an upper bound and as a lower bound gives unequal wildcards.
        assertNotEquals(new WildcardTypeImpl(null, Integer.class), new WildcardTypeImpl(Integer.class, null));
        assertNotEquals(entry, new ParameterizedTypeImpl(Map.Entry.class, null, args(String.class, String.class)));
    }
}
