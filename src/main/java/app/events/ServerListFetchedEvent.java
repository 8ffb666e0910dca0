/*
 * An immutable bus event carrying an untyped list of servers, so readers must cast its elements.
 */
package app.events;

import java.util.List;

/** Posted by ServerApi with the servers it holds; the server tabs show them. */
public final class ServerListFetchedEvent {
    public final List servers;

    public ServerListFetchedEvent(List servers) {
        this.servers = servers;
    }
}
