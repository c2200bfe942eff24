/*
 * Logger whose trace and warn do nothing and whose name is NOP; the single INSTANCE is the
 * fallback DelegatingLogger uses.
 */
package logging;

import logapi.LogSink;

import java.io.Serializable;

public final class NopLogger implements LogSink, Serializable {
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public final String getName() {
        return "NOP";
    }

    @Override
    public final void trace() {
    }

    @Override
    public final void warn(String string) {
    }

    @Override
    public final String toString() {
        return NopLogger.class.getName() + "(NOP)";
    }
}
