// Stand-in for the Firebase transport library's encoder holder (only its instance is read).
package encoders;

public final class Encoders {
    public static final Encoders instance = new Encoders();

    private Encoders() {
    }
}
