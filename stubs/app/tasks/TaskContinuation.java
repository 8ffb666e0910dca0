package app.tasks;

/** Stand-in for a task continuation interface of an unserved library. */
public interface TaskContinuation {
    Object then(PendingTask task);
}
