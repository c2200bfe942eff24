package app.lazylist;

import java.util.concurrent.atomic.AtomicReference;
import sync.Classifier;

/**
 * Holds one pending value, null at first, next to a Classifier.
 */
public final class RequestHolder {
    public final AtomicReference pending = new AtomicReference(null);
    public final Classifier mutex = new Classifier();
}
