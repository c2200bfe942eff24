/*
 * TLS socket provider that builds its real provider through a selector on the first socket the
 * selector accepts. It then forwards protocol setup and selected-protocol queries to that
 * provider. Until then, configureProtocols does nothing and getSelectedProtocol returns null.
 */
package torbelor;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketProvider implements SocketProvider {
    public final SocketSelector selector;
    public SocketProvider delegate;

    public LazySocketProvider(SocketSelector selector) {
        this.selector = selector;
    }

    @Override
    public final boolean matches(SSLSocket socket) {
        return this.selector.matches(socket);
    }

    @Override
    public final boolean isAlpnSupported() {
        // Reports ALPN support as true regardless of what the selector or delegate can do.
        return true;
    }

    // The delegate is created on first use, once the selector accepts the socket.
    public final synchronized SocketProvider getDelegate(SSLSocket socket) throws NoSuchMethodException {
        // Synchronized so that only one delegate is made. Once made, it is kept and used for later
        // sockets, even ones the selector would not match.
        if (this.delegate == null && this.selector.matches(socket)) {
            this.delegate = this.selector.createProvider(socket);
        }
        return this.delegate;
    }

    @Override
    public final void configureProtocols(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        SocketProvider socketProvider = this.getDelegate(socket);
        if (socketProvider != null) {
            socketProvider.configureProtocols(socket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        SocketProvider socketProvider = this.getDelegate(socket);
        String protocol = null;
        if (socketProvider != null) {
            protocol = socketProvider.getSelectedProtocol(socket);
        }
        return protocol;
    }
}
