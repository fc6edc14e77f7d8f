/*
 * Checks that ColonKey describes its parts joined by a colon and ConcatKey joins them directly.
 * Equality and hash follow the parts, not the description.
 */
package app.key;

import static org.junit.Assert.*;

import org.junit.Test;

public class KeyTest {
    @Test
    public void describeAndEquality() {
        assertEquals("a:b", new ColonKey("a", "b").describe());
        assertEquals("ab", new ConcatKey("a", "b").describe());
        assertEquals(new ColonKey("a", "b"), new ColonKey("a", "b"));
        assertEquals(new ColonKey("a", "b").hashCode(), new ColonKey("a", "b").hashCode());
        assertEquals(new ConcatKey("a", "b"), new ConcatKey("a", "b"));
        // same description, different parts
        assertNotEquals(new ColonKey("a:b", "c"), new ColonKey("a", "b:c"));
        assertNotEquals(new ConcatKey("ab", "c"), new ConcatKey("a", "bc"));
        // The same parts in different key classes are never equal.
        assertNotEquals(new ConcatKey("a", "b"), new ColonKey("a", "b"));
    }
}
