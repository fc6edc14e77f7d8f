/*
 * Checks that a solver variable keeps its row listeners without duplicates and in insertion order,
 * and that resolving notifies each listener once with the resolved value and then drops them.
 * Every listener built by row() writes into the shared calls list, so the assertions read both
 * which notifications happened and their order.
 */
package solver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SolverVariableTest {
    /**
     * JUnit makes a new test instance for each test method, so this log starts empty in each test.
     */
    private final List<String> calls = new ArrayList<>();

    private RowListener row(String name) {
        return new RowListener() {
            @Override
            public void onResolve(LinearSystem system, SolverVariable variable, boolean remove) {
                // computedValue is read during the callback, so the logged 2.5 shows the value is
                // already set when listeners are notified.
                calls.add(name + "=" + variable.computedValue);
            }

            @Override
            public void onUpdate(LinearSystem system, RowListener row, boolean remove) {
                calls.add(name);
            }
        };
    }

    @Test
    public void listenersAreKeptOnceGrowAndLeaveInOrder() {
        SolverVariable variable = new SolverVariable(1);
        // With 17 distinct listeners the test expects a count of 17 and a backing array of length
        // 32.
        RowListener[] rows = new RowListener[17];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = row("r" + i);
            variable.addListener(rows[i]);
        }
        // Adding a listener that is already present must leave the count at 17.
        variable.addListener(rows[3]);
        assertEquals(17, variable.listenerCount);
        assertEquals(32, variable.listeners.length);
        // Removing rows[1] shifts the later entries down without reordering them; removing a
        // listener never added changes nothing, so the count goes 17 to 16.
        variable.removeListener(rows[1]);
        variable.removeListener(row("other"));
        assertArrayEquals(new RowListener[]{rows[0], rows[2], rows[3]}, java.util.Arrays.copyOf(variable.listeners, 3));
        assertEquals(16, variable.listenerCount);
    }

    @Test
    public void resolveNotifiesEachListenerOnceThenDropsThem() {
        SolverVariable variable = new SolverVariable(1);
        variable.addListener(row("a"));
        variable.addListener(row("b"));
        variable.resolve(new LinearSystem(), 2.5f);
        // This second resolve logs nothing and the value stays 2.5, because the first resolve
        // already dropped both listeners.
        variable.resolve(new LinearSystem(), 3f);
        assertEquals(List.of("a=2.5", "b=2.5"), calls);
        assertTrue(variable.resolved);
        assertFalse(variable.inGoal);
        variable.addListener(row("c"));
        variable.updateAll(new LinearSystem(), null);
        // The repeated updateAll adds no second "c", so updateAll also drops the listeners it
        // notifies.
        variable.updateAll(new LinearSystem(), null);
        assertEquals(List.of("a=2.5", "b=2.5", "c"), calls);
    }
}
