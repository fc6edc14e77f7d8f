/*
 * Immutable game entry: id, date text, finished flag, clock and event type, all fixed at
 * construction.
 */
package gameplay;

import board.Clock;
import event.EventType;

public final class ScheduledRecord {
    public final int id;
    public final String date;
    public final boolean finished;
    public final Clock clock;
    public final EventType eventType;

    public ScheduledRecord(int id, String date, boolean finished, Clock clock, EventType eventType) {
        this.id = id;
        this.date = date;
        this.finished = finished;
        this.clock = clock;
        this.eventType = eventType;
    }
}
