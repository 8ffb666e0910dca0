// Stand-in for the Firebase transport store's database failure.
package errors;

public final class DatabaseException extends RuntimeException {
    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
