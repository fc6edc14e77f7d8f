package history;

import event.EventType;

import java.util.Date;

import board.Clock;

/**
 * Finished events sort before unfinished ones. Within the same group, the earlier date comes
 * first.
 */
public final class ScheduledEvent implements Comparable {
    public final int id;
    public final Date date;
    public final boolean finished;
    public final Clock clock;
    public final EventType eventType;

    public ScheduledEvent(int id, Date date, boolean finished, Clock clock, EventType eventType) {
        super();
        this.id = id;
        this.date = date;
        this.finished = finished;
        this.clock = clock;
        this.eventType = eventType;
    }

    @Override
    public final int compareTo(Object o) {

        ScheduledEvent event = (ScheduledEvent) o;

        // Equivalent to finished != event.finished.
        if (!finished != !event.finished) {
            return finished ? -1 : 1;
        } else {
            return date.compareTo(event.date);
        }
    }
}
