// Stand-in for a callback marker interface of the Firebase libraries (no members are called).
package collectors;

public interface ResultCollector {
}
