/*
 * Checks that the flag accessors and the class flags property read and write the same flags on
 * holder objects. Also checks the equality and hash rules of the small value holder classes.
 */
package solnenor.data;

import static org.junit.Assert.*;

import org.junit.Test;
import support.ClassFlagsProperty;

public class FlagsAccessorTest {
    @Test
    public void accessorsAndPropertiesShareTheFlags() {
        TypeFlagsHolder holder = new TypeFlagsHolder();
        // Writing 3.9 through the function accessor reads back as 3.
        FunctionFlagsAccessor.INSTANCE.set(holder, 3.9);
        assertEquals(3, FunctionFlagsAccessor.INSTANCE.get(holder));
        ClassFlagsHolder classHolder = new ClassFlagsHolder();
        // A long written through the class flags property reads back as 7 through the type
        // accessor, and a String is rejected with a ClassCastException.
        ClassFlagsProperty.flagsRef.set(classHolder, 7L);
        assertEquals(7, TypeFlagsAccessor.INSTANCE.get(classHolder));
        assertThrows(ClassCastException.class, () -> ClassFlagsProperty.flagsRef.set(classHolder, "1"));
    }

    @Test
    public void valueHoldersEqualityAndHashes() {
        // Equality needs both the same class and the same value. IntValue hashes to its value,
        // UShortValue of (short) −1 to −1, and LongValue like Long.hashCode.
        assertEquals(new IntValue(3), new IntValue(3));
        assertNotEquals(new IntValue(3), new IntValue(4));
        assertNotEquals(new IntValue(3), new LongValue(3));
        assertEquals(3, new IntValue(3).hashCode());
        assertEquals(-1, new UShortValue((short) -1).hashCode());
        assertEquals(Long.hashCode(1L << 40), new LongValue(1L << 40).hashCode());
        // Two null strings count as equal, but hashing a null one throws a NullPointerException.
        assertEquals(new StringValue(null), new StringValue(null));
        assertNotEquals(new StringValue("a"), new StringValue(null));
        assertThrows(NullPointerException.class, () -> new StringValue(null).hashCode());
    }
}
