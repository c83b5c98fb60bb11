package app.tasks;

/**
 * Listener for Failure events on a Task.
 */
public interface FailureListener {
    /**
     * Called when the Task fails.  The Exception that caused the Task to fail is passed as a
     * parameter.
     */
    void onFailure(Exception e);
}
