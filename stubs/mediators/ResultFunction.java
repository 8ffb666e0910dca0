// Stand-in for the Firebase transport library's one-argument function.
package mediators;

public interface ResultFunction {
    Object apply(Object obj);
}
