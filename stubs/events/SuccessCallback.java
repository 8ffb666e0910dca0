// Stand-in for a success listener of the Firebase libraries.
package events;

import results.Result;

public interface SuccessCallback {
    void onSuccess(Result result);
}
