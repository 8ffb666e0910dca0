/*
 * Callback interface that receives a TaskResult through its single onEvent method.
 */
package app.ui.animation;

import tasks.TaskResult;

public interface ResultListener {
    void onEvent(TaskResult event);
}
