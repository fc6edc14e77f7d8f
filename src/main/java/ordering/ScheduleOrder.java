/*
 * A comparator that orders scheduled events by their own compareTo; a first argument that is not
 * an event fails the cast.
 */
package ordering;

import java.util.Comparator;

import history.ScheduledEvent;

public final class ScheduleOrder {

    public static final Comparator comparator = (a, b) -> ((ScheduledEvent) a).compareTo(b);

    private ScheduleOrder() {
    }
}
