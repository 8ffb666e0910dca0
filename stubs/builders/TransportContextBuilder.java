// Stand-in for the builder of the Firebase transport library's TransportContext.
package builders;

import priorities.Priority;

import transport.TransportContext;

public final class TransportContextBuilder {
    public String backendName;
    public Priority priority;
    public byte[] extras;

    public void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    /**
     * Nothing is checked here; the library's builder throws when backend name or priority is
     * unset.
     */
    public TransportContext build() {
        return new TransportContext(backendName, priority, extras);
    }
}
