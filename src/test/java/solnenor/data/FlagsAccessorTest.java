package solnenor.data;

import static org.junit.Assert.*;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.junit.Test;

public class FlagsAccessorTest {
    static void check(MutablePropertyReference1Impl ref, Object holder) {
        ref.set(holder, 3.9);
        assertEquals(3, ref.get(holder));
    }

    @Test
    public void eachAccessorReadsAndWritesFlags() {
        check(ArgumentFlagsAccessor.INSTANCE, new SpecFlagsHolder());
        check(ClassFlagsAccessor.INSTANCE, new ValueFlagsHolder());
        check(ConstructorFlagsAccessor.INSTANCE, new TypeFlagsHolder());
        check(FunctionFlagsAccessor.INSTANCE, new TypeFlagsHolder());
        check(PackageFlagsAccessor.INSTANCE, new PackageFlags());
        check(PropertyFlagsAccessor.INSTANCE, new ContractFlagsHolder());
        check(TypeAliasFlagsAccessor.INSTANCE, new ClassFlagsHolder());
        check(TypeFlagsAccessor.INSTANCE, new ClassFlagsHolder());
        check(ValueFlagsAccessor.INSTANCE, new ValueFlagsHolder());
        assertTrue(new ClassFlagsHolder().plugins.isEmpty());
    }

    @Test
    public void valueHoldersEqualityAndHashes() {
        assertEquals(new IntValue(3), new IntValue(3));
        assertNotEquals(new IntValue(3), new IntValue(4));
        assertNotEquals(new IntValue(3), new LongValue(3));
        assertEquals(3, new IntValue(3).hashCode());
        assertEquals(new ByteValue((byte) -2), new ByteValue((byte) -2));
        assertEquals(-2, new ByteValue((byte) -2).hashCode());
        assertEquals(-1, new UShortValue((short) -1).hashCode());
        assertNotEquals(new UShortValue((short) 1), new ShortValue((short) 1));
        assertEquals(Long.hashCode(1L << 40), new LongValue(1L << 40).hashCode());
        assertEquals(new StringValue(null), new StringValue(null));
        assertNotEquals(new StringValue("a"), new StringValue(null));
        assertEquals("a".hashCode(), new StringValue("a").hashCode());
        assertThrows(NullPointerException.class, () -> new StringValue(null).hashCode());
    }
}
