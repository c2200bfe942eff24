/*
 * Pairs an s_2 client with a ServiceListener in two final fields set once at construction.
 */
package net;

import ta.s_2;

public final class ServiceHolder {
    public final s_2 client;
    public final ServiceListener listener;

    public ServiceHolder(s_2 client, ServiceListener listener) {
        this.client = client;
        this.listener = listener;
    }
}
