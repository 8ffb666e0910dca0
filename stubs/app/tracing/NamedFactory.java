package app.tracing;

import app.components.RegisteredComponent;

/** Stand-in for a traced component factory of an unserved library. */
public class NamedFactory {
    public final RegisteredComponent component;
    public final String name;

    public NamedFactory(int kind, RegisteredComponent component, String name) {
        this.component = component;
        this.name = name;
    }
}
