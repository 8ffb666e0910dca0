/*
 * A single no-argument method for work that a click triggers.
 */
package inputs;

/** An action run by a click. */
public interface ActionHandler {
    void execute();
}
