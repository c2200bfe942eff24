/*
 * Bridges ConnectivityManager network events to CompositeHolder.refreshNetworkStatus, passing the
 * affected network with true from onAvailable and false from onLost; the tracker given at
 * construction receives every update.
 */
package net;

import android.net.ConnectivityManager;
import android.net.Network;
import app.support.CompositeHolder;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final CompositeHolder tracker;

    public NetworkStateCallback(CompositeHolder tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void onAvailable(Network network) {
        CompositeHolder.refreshNetworkStatus(tracker, network, true);
    }

    @Override
    public final void onLost(Network network) {
        CompositeHolder.refreshNetworkStatus(tracker, network, false);
    }
}
