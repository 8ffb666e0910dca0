package app.tasks;

/** Stand-in for a task type of an unserved library. */
public interface PendingTask {
    boolean isSuccessful();

    Exception getException();
}
