package app.lazylist;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Holds one pending value, null at first, next to a Mutex.
 */
public final class RequestHolder {
    public final AtomicReference pending = new AtomicReference(null);
    public final Mutex mutex = MutexKt.Mutex(false);
}
