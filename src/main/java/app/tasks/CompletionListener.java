package app.tasks;

/**
 * Listener to listen for completion of a task on any complete event.
 */
public interface CompletionListener<ResultT> {
	/**
	 * Called once per enqueue, after the task has completed, whether it succeeded or failed.
	 */
	void onComplete(Task<ResultT> task);
}
