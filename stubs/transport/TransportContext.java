// Stand-in for the Firebase transport library's TransportContext: backend, priority and extras.
package transport;

import builders.TransportContextBuilder;

import priorities.Priority;

/**
 * Holds a backend name, priority and extras bytes; builder() returns a new builder.
 */
public final class TransportContext {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public TransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static TransportContextBuilder builder() {
        return new TransportContextBuilder();
    }
}
