// Stand-in for the Firebase transport library's event priority.
package priorities;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
