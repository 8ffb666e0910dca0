// Stand-in for the Firebase transport library's mapping of stored priority numbers.
package priorities;

public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static Priority toPriority(int value) {
        // Out-of-range numbers throw ArrayIndexOutOfBoundsException in this stub, where the
        // library throws IllegalArgumentException.
        return Priority.values()[value];
    }
}
