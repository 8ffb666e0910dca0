/*
 * An immutable purchase result that carries its message text and a success flag, both fixed at
 * construction.
 */
package events;

/** Posted when a purchase flow ends: its message and whether it succeeded. */
public final class BillingEvent {
    public final String message;
    public final boolean success;

    public BillingEvent(String message, boolean success) {
        this.message = message;
        this.success = success;
    }
}
