package app.tasks;

/**
 * Exception thrown by Task when {@link Task#getResult()} is called and the Task was completed
 * with an Exception.
 */
public class TaskException extends TaskRuntimeException {
	/**
	 * Wraps the exception a Task failed with, for getResult to throw.
	 */
	public TaskException(Throwable cause) {
		super(cause);
	}
}
