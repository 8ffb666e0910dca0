// Stand-in for a listener marker interface of the Firebase libraries (no members are called).
package results;

public interface ResultListener {
}
