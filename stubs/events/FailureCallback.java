// Stand-in for a failure listener of the Firebase libraries.
package events;

public interface FailureCallback {
    void onFailure(Exception exception);
}
