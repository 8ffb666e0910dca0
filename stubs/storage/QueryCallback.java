// Stand-in for the Firebase transport store's cursor callback.
package storage;

public interface QueryCallback {
    Object apply(Object obj);
}
