/*
 * Delivers one stored event code and its data to config's callback on whatever thread runs it. The
 * callback is read in run, not at construction, and it must be a DatabaseCallback or the cast
 * throws.
 */
package storage;

import java.io.Serializable;

import profile.DatabaseCallback;
import support.DatabaseConfig;

public final class EventRunnable implements Runnable {
    public final DatabaseConfig config;
    public final int event;
    public final Serializable data;

    public EventRunnable(DatabaseConfig config, int event, Serializable data) {
        this.config = config;
        this.event = event;
        this.data = data;
    }

    @Override
    public void run() {
        ((DatabaseCallback) config.callback).onResult(event, data);
    }
}
