/*
 * Checks the natural order of ScheduledEvent: repeating events sort before one-off events, and
 * within each group earlier dates come first.
 */
package history;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import board.Clock;
import event.EventType;

public class ScheduledEventTest {

    /**
     * All events share the standard 9x9 clock and the easy type, so only the repeating flag and
     * the date decide the order.
     */
    private static ScheduledEvent event(int id, long time, boolean repeating) {
        return new ScheduledEvent(id, new Date(time), repeating, Clock.standard9x9, EventType.easy);
    }

    @Test
    public void repeatingFirstThenByDate() {
        ScheduledEvent old = event(1, 1000, false), later = event(2, 2000, false);
        ScheduledEvent repeatLate = event(3, 3000, true), repeatEarly = event(4, 500, true);
        ArrayList<ScheduledEvent> events = new ArrayList<>(List.of(later, repeatLate, old, repeatEarly));
        Collections.sort(events);
        assertEquals(List.of(repeatEarly, repeatLate, old, later), events);
        // Also pins the contents of EnumSwitchMap.EVENT_TYPE_CASES to this exact array.
        assertArrayEquals(new int[]{4, 3, 2, 1, 5}, EnumSwitchMap.EVENT_TYPE_CASES);
    }
}
