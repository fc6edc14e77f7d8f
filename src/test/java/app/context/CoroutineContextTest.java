/*
 * Exercises contexts built with plus from three elements under distinct keys. The tests cover
 * lookup, ordered toString and fold, replacement under a present key, removal by key with its
 * collapsing cases, and equality that ignores the order in which elements were added.
 */
package app.context;

import static org.junit.Assert.*;

import org.junit.Test;

public class CoroutineContextTest {
    /**
     * Test element whose toString is its name, so contexts print and fold as letters.
     */
    static final class E extends AbstractElement {
        final String name;

        E(Key key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * k1 reuses the shared ContextKey while k2 and k3 are distinct anonymous keys, so a, b and c
     * each sit under their own key.
     */
    final Key k1 = ContextKey.INSTANCE, k2 = new Key() {}, k3 = new Key() {};
    final E a = new E(k1, "A"), b = new E(k2, "B"), c = new E(k3, "C");

    @Test
    public void plusGetFoldAndToString() {
        CoroutineContext ab = a.plus(b), abc = ab.plus(c);
        assertSame(a, ab.get(k1));
        assertSame(c, abc.get(k3));
        assertNull(ab.get(k3));
        assertEquals("[A, B, C]", abc.toString());
        // Fold runs left to right from "", so A, then B, then C are appended.
        assertEquals("ABC", abc.fold("", (acc, e) -> acc + e.toString()));
        // an element under a present key replaces it and goes last
        assertEquals("[B, C, A2]", abc.plus(new E(k1, "A2")).toString());
        // The empty context adds nothing on either side: each plus returns the other operand
        // itself.
        assertSame(a, EmptyCoroutineContext.INSTANCE.plus(a));
        assertSame(ab, ab.plus(EmptyCoroutineContext.INSTANCE));
        // Fold over the empty context returns the initial value without calling the lambda.
        assertEquals("x", EmptyCoroutineContext.INSTANCE.fold("x", (acc, e) -> "y"));
    }

    @Test
    public void minusKey() {
        CoroutineContext ab = a.plus(b), abc = ab.plus(c);
        assertEquals("[A, C]", abc.minusKey(k2).toString());
        assertEquals("[B, C]", abc.minusKey(k1).toString());
        // Removing one of two elements leaves the bare remaining element, not a one-element
        // context.
        assertSame(b, ab.minusKey(k1));
        assertSame(EmptyCoroutineContext.INSTANCE, a.minusKey(k1));
        // Removing an absent key returns the same instance.
        assertSame(abc, abc.minusKey(new Key() {}));
        assertSame(a, a.minusKey(k2));
    }

    @Test
    public void equalsAndHashIgnoreOrder() {
        CoroutineContext abc = a.plus(b).plus(c), cba = c.plus(b).plus(a);
        // Equal sets of elements compare equal and hash alike whatever order plus used.
        assertEquals(abc, cba);
        assertEquals(abc.hashCode(), cba.hashCode());
        assertNotEquals(abc, a.plus(b));
        assertNotEquals(a.plus(b), a.plus(c));
        // A new E with c's key and name is not taken as c, so equality goes past key and name.
        assertNotEquals(a.plus(b).plus(c), a.plus(b).plus(new E(k3, "C")));
    }
}
