/*
 * Checks the built-ins from the default provider: lookup by short name, the maps between primitive
 * and array types, the order of package views, and the JVM built-in class id set. It also checks
 * the failures when no loader is found or a module is queried before its dependencies are set.
 */
package app.builtins;

import static org.junit.Assert.*;

import java.util.List;

import app.modules.ClassDescriptor;
import app.modules.ModuleImpl;
import app.modules.PackageView;
import app.names.QualifiedName;
import app.names.SimpleName;
import names.ClassId;
import org.junit.Test;

public class BuiltInsTest {
    /**
     * Built once for each test instance; the cast narrows the provider's result to BuiltIns.
     */
    final BuiltIns builtIns = (BuiltIns) BuiltInsProviderFactory.DEFAULT_PROVIDER.invoke();

    @Test
    public void findsBuiltInClassesByName() {
        ClassDescriptor intClass = builtIns.getBuiltInClassByName("Int");
        assertEquals("kotlin.Int", intClass.toString());
        // The lookup puts the kotlin package before the short name, so the failure message names
        // kotlin.Nope.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> builtIns.getBuiltInClassByName("Nope"));
        assertEquals("Built-in class kotlin.Nope is not found", e.getMessage());
    }

    @Test
    public void mappingsViewsAndClassIds() {
        ClassMappings mappings = (ClassMappings) builtIns.classMappings.getValue();
        // classMap goes from a ClassIdEnum constant to the array class type, so INT gives
        // IntArray's default type.
        assertSame(builtIns.getBuiltInClassByName("IntArray").getDefaultType(), mappings.classMap.get(ClassIdEnum.INT));
        // reverseClassMap runs from array type to element type: CharArray's type gives Char's.
        assertSame(builtIns.getBuiltInClassByName("Char").getDefaultType(),
                mappings.reverseClassMap.get(builtIns.getBuiltInClassByName("CharArray").getDefaultType()));
        List views = (List) builtIns.packageViews.getValue();
        // Pins the list order: the view at index 3 is kotlin.annotation.
        assertEquals(new QualifiedName("kotlin.annotation"), ((PackageView) views.get(3)).fqName);
        assertEquals(10, JvmBuiltinClassIds.classIds.size());
        assertTrue(JvmBuiltinClassIds.classIds.contains(new ClassId(new QualifiedName("kotlin"), new SimpleName("Enum"))));
        assertEquals(new QualifiedName("kotlin.IntArray"), ClassIdEnum.INT.arrayTypeFqName.getValue());
    }

    @Test
    public void errorPaths() {
        // Fails because no BuiltInsLoader implementation is found at run time, and the message
        // starts with that sentence.
        IllegalStateException e = assertThrows(IllegalStateException.class, BuiltInsProviderFactory.SERVICE_LOADER_PROVIDER::invoke);
        assertTrue(e.getMessage().startsWith("No BuiltInsLoader implementation was found."));
        ModuleImpl module = new ModuleImpl(new SimpleName("m"));
        // A fresh module named m has no dependencies set, so any package query fails with its name
        // in the message.
        e = assertThrows(IllegalStateException.class, () -> module.getPackage(ClassIds.BUILT_INS_PACKAGE));
        assertEquals("Dependencies of module m were not set before querying module content", e.getMessage());
    }
}
