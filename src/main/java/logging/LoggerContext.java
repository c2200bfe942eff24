/*
 * Serves four unrelated roles picked by kind. Each method reads fields with the casts of one role,
 * so it works only on instances built for that role. Kind 0 is a logger factory that hands out one
 * DelegatingLogger per name, all sharing one event queue. Kind 1 looks up pointer selection in a
 * DataStore's items, kind 2 describes one selection handle and its span, and kind 3 wraps a
 * ChannelReader to extend a selection and flush it.
 */
package logging;

import app.ui.SelectionType;

import common.DataStore;
import common.Span;

import logapi.LogSink;

import org.slf4j.ILoggerFactory;

import positions.Logger;
import positions.Position;

import ranges.SelectionRange;

import selection.ChannelReader;
import selection.CrossingState;
import selection.SelectionHandle;

import textlayout.Layout;

import ui.gesture.PointerIdUtils;
import ui.gesture.PointerInfo;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

// One class for several roles; kind tells which constructor built the instance.
public final class LoggerContext implements ILoggerFactory {
    public final int kind;
    public boolean flag;
    public Object value;
    public final Object target;

    public LoggerContext() {
        this.kind = 0;
        // With flag false, the loggers this factory makes record events instead of being no-ops.
        this.flag = false;
        this.value = new HashMap();
        this.target = new LinkedBlockingQueue();
    }

    public LoggerContext(Layout layout, DataStore dataStore) {
        this.kind = 1;
        this.value = layout;
        this.target = dataStore;
    }

    public LoggerContext(boolean bl, SelectionHandle selectionHandle, Span span) {
        this.kind = 2;
        this.flag = bl;
        this.value = selectionHandle;
        this.target = span;
    }

    public LoggerContext(ChannelReader channelReader) {
        this.kind = 3;
        this.target = channelReader;
        // Kind 3 starts with flag set and value null.
        this.flag = true;
    }

    public final void flush() {
        // Flushes only while flag is still set; extendSelection clears it once the new range
        // differs from value.
        if (this.flag) {
            ChannelReader.update((ChannelReader) this.target, (SelectionRange) this.value);
        }
    }

    public final CrossingState getCrossedState() {
        Span span = (Span) this.target;
        int start = span.start;
        int end = span.end;
        // Start 2 and end 5 give NOT_CROSSED, 5 and 2 give CROSSED, and equal offsets give
        // COLLAPSED.
        if (start < end) {
            return CrossingState.NOT_CROSSED;
        }
        if (start > end) {
            return CrossingState.CROSSED;
        }
        return CrossingState.COLLAPSED;
    }

    public final long extendSelection(Position position, long offset, boolean bl, Logger logger) {
        ChannelReader channelReader = (ChannelReader) this.target;
        long range = ChannelReader.extendRange(channelReader, position, offset, bl, false, logger, false, null);
        if (!SelectionRange.sameRange(range, (SelectionRange) this.value)) {
            this.flag = false;
        }
        // A collapsed range marks a cursor, and any other range marks a selection.
        channelReader.setSelectionType(SelectionRange.isCollapsed(range) ? SelectionType.Cursor : SelectionType.Selection);
        return range;
    }

    /**
     * Scans items in order for the first PointerInfo whose id matches, and gives false when none
     * does.
     */
    public final boolean isSelected(long l6) {
        List items = (List) ((DataStore) this.target).items;
        int size = items.size();
        int index = 0;
        Object object;
        while (true) {
            if (index >= size) {
                object = null;
                break;
            }
            object = items.get(index);
            if (PointerIdUtils.equal(((PointerInfo) object).id, l6)) {
                break;
            }
            index++;
        }
        PointerInfo pointerInfo = (PointerInfo) object;
        if (pointerInfo != null) {
            return pointerInfo.selected;
        }
        return false;
    }

    @Override
    public final String toString() {
        int n7 = this.kind;
        if (n7 != 2) {
            return super.toString();
        }
        boolean bl = this.flag;
        CrossingState crossingState = this.getCrossedState();
        Span span = (Span) this.target;
        return "SingleSelectionLayout(isStartHandle=" + bl + ", crossed=" + crossingState + ", info=\n\t" + span + ')';
    }

    /**
     * Synchronized, so callers asking for one name at the same time get the same instance, and
     * later calls return the cached logger.
     */
    @Override
    public synchronized LogSink getLogger(String object) {
        DelegatingLogger delegatingLogger = (DelegatingLogger) ((HashMap) this.value).get(object);
        if (delegatingLogger != null) return delegatingLogger;
        delegatingLogger = new DelegatingLogger(object, (LinkedBlockingQueue) this.target, this.flag);
        ((HashMap) this.value).put(object, delegatingLogger);
        return delegatingLogger;
    }
}
