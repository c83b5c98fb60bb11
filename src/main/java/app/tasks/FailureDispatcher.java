package app.tasks;

import java.util.concurrent.Executor;

/**
 * Delivers failure events of a Task to its listener on the given Executor.
 */
public final class FailureDispatcher<ResultT> implements CompletionListener<ResultT> {

	public final Executor executor;
	public final FailureListener listener;
	public final Object lock = new Object();


	public FailureDispatcher(Executor executor, FailureListener listener) {
		this.executor = executor;
		this.listener = listener;
	}


	/**
	 * Called when the Task this FailureDispatcher is attached to is completed.  If the Task is
	 * successful, the FailureDispatcher is a no-op.  Otherwise, it places a Notifier on the Executor.
	 */
	@Override
	public final void onComplete(Task<ResultT> task) {
		// Nothing is posted for a successful task; the null check avoids scheduling a notifier
		// with no listener.
		if (!task.isSuccessful()) {
			synchronized (lock) {
				if (listener == null) {
					return;
				}
			}
			// Posted outside the lock so a direct executor can take the lock again in
			// FailureNotifier.
			executor.execute(new FailureNotifier<ResultT>(this, task));
		}
	}
}
