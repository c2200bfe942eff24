/*
 * Named logger that forwards trace and warn to whatever target returns. That is the delegate once
 * one is set; otherwise the shared no-op logger when nopOnly is set; otherwise an EventLogger made
 * on first use with this logger's name and queue. Equality and hash code use the name alone, so
 * two instances with the same name are interchangeable in sets and maps.
 */
package logging;

import eventlog.EventLogger;
import eventlog.LogEvent;

import logapi.LogSink;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class DelegatingLogger implements LogSink {
    public final boolean nopOnly;
    /**
     * Volatile so that target sees a delegate set on another thread.
     */
    public volatile LogSink delegate;
    public final String name;
    public final Queue eventQueue;
    public Method logMethod;
    public Boolean hasLogMethod;
    public EventLogger eventLogger;

    public DelegatingLogger(String string, LinkedBlockingQueue linkedBlockingQueue, boolean bl) {
        this.name = string;
        this.eventQueue = linkedBlockingQueue;
        this.nopOnly = bl;
    }

    @Override
    public final void trace() {
        this.target().trace();
    }

    @Override
    public final void warn(String string) {
        this.target().warn(string);
    }

    // Until a delegate is set, calls go to a no-op logger or to a logger that records events in the queue.
    public final LogSink target() {
        if (this.delegate != null) {
            return this.delegate;
        }
        if (this.nopOnly) {
            return NopLogger.INSTANCE;
        }
        if (this.eventLogger == null) {
            Queue queue = this.eventQueue;
            EventLogger logger = new EventLogger();
            logger.logger = this;
            logger.name = this.name;
            logger.eventQueue = queue;
            // Cached so later calls reuse the same EventLogger.
            this.eventLogger = logger;
        }
        return this.eventLogger;
    }

    public final boolean isDelegateEventAware() {
        // The reflection lookup runs once, and later calls return the cached answer.
        Boolean cached = this.hasLogMethod;
        if (cached != null) {
            return cached;
        }
        try {
            // Requires delegate to be set. getMethod finds only public methods, inherited ones
            // included, that take exactly one LogEvent.
            this.logMethod = this.delegate.getClass().getMethod("log", LogEvent.class);
            this.hasLogMethod = Boolean.TRUE;
        }
        catch (NoSuchMethodException noSuchMethodException) {
            this.hasLogMethod = Boolean.FALSE;
        }
        return this.hasLogMethod;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        if (object != null && DelegatingLogger.class == object.getClass() && this.name.equals(((DelegatingLogger) object).name)) {
            return bl;
        }
        return false;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
