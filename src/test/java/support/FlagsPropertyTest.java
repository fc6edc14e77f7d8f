package support;

import static org.junit.Assert.*;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import metadata.FunctionFlagsHolder;
import org.junit.Test;
import solnenor.data.SpecFlagsHolder;
import solnenor.data.TypeFlagsHolder;
import solnenor.data.ValueFlagsHolder;

public class FlagsPropertyTest {
    static final String SIG = "getFlags$kotlin_metadata()I";

    static void check(MutablePropertyReference1Impl ref, Object holder) {
        ref.set(holder, 7L);
        assertEquals(7, ref.get(holder));
        assertThrows(ClassCastException.class, () -> ref.set(holder, "1"));
    }

    @Test
    public void eachPropertyReadsAndWritesFlags() {
        check(ClassFlagsProperty.flagsRef, new solnenor.data.ClassFlagsHolder());
        check(ContractFlagsProperty.flagsRef, new solnenor.data.ContractFlagsHolder());
        check(PackageFlagsProperty.flagsRef, new solnenor.data.PackageFlagsHolder());
        check(new FunctionFlagsProperty(FunctionFlagsHolder.class, "flags", SIG, 0), new FunctionFlagsHolder());
        check(new SpecFlagsProperty(SpecFlagsHolder.class, "flags", SIG, 0), new SpecFlagsHolder());
        check(new TypeFlagsProperty(TypeFlagsHolder.class, "flags", SIG, 0), new TypeFlagsHolder());
        check(new ValueFlagsProperty(ValueFlagsHolder.class, "flags", SIG, 0), new ValueFlagsHolder());
    }
}
