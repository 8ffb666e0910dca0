// Stand-in for a callback marker interface of the Firebase transport library (no members are called).
package markers;

public interface MarkerCallback {
}
