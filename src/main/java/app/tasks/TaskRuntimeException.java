package app.tasks;

/**
 * Abstract unchecked Exception used by Task.
 */
public abstract class TaskRuntimeException extends RuntimeException {
	/**
	 * Abstract so only named subtypes such as TaskException are thrown.
	 */
	public TaskRuntimeException(String message) {
		super(message);
	}
	public TaskRuntimeException(Throwable cause) {
		super(cause);
	}
}
