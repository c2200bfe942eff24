/*
 * Holds a copy-on-write set of listeners and a volatile reference to one activity.
 */
package listeners;

import androidx.activity.ComponentActivity;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerHolder {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public volatile ComponentActivity listener;
}
