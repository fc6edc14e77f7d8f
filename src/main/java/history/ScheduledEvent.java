package history;

import event.EventType;

import java.util.Date;

import board.Clock;

/**
 * Repeating events sort before non-repeating ones. Within the same group, the earlier date comes
 * first.
 */
public final class ScheduledEvent implements Comparable {
    public final int priority;
    public final Date date;
    public final boolean isRepeating;
    public final Clock handler;
    public final EventType kind;

    public ScheduledEvent(int priority, Date date, boolean isRepeating, Clock handler, EventType kind) {
        super();
        this.priority = priority;
        this.date = date;
        this.isRepeating = isRepeating;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final int compareTo(Object o) {

        ScheduledEvent event = (ScheduledEvent) o;

        // Equivalent to isRepeating != event.isRepeating.
        if (!isRepeating != !event.isRepeating) {
            return isRepeating ? -1 : 1;
        } else {
            return date.compareTo(event.date);
        }
    }
}
