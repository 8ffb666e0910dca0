/*
 * An immutable pair of a status code and the key of the request it answers; the constructor checks
 * neither value.
 */
package events;

/** Posted when a backend request ends: the HTTP status (or the app's own code) and the request's key. */
public final class ApiResponseEvent {
    public final int status;
    public final String key;

    public ApiResponseEvent(int status, String key) {
        this.status = status;
        this.key = key;
    }
}
