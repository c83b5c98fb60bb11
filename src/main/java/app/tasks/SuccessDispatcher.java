package app.tasks;

import java.util.concurrent.Executor;

/**
 * Delivers success events of a Task to its listener on the given Executor.<br/>
 * {@link SuccessListener} is the listener this class calls<br/>
 * {@link SuccessNotifier} is the Runnable that is placed on the Executor
 */
public final class SuccessDispatcher<ResultT> implements CompletionListener<ResultT>  {

	public final Executor executor;
	/**
	 * The wildcard lets a listener of a supertype, such as SuccessListener<Object>, receive the
	 * result.
	 */
	public final SuccessListener<? super ResultT> listener;
	public final Object lock = new Object();


	public SuccessDispatcher(Executor executor, SuccessListener<? super ResultT> listener) {
		this.executor = executor;
		this.listener = listener;
	}


	/**
	 * Called when the Task this SuccessDispatcher is attached to is completed.  If the Task is not
	 * successful, the SuccessDispatcher is a no-op.  Otherwise, it places a Notifier on the Executor.
	 */
	@Override
	public final void onComplete(Task<ResultT> task) {
		// Nothing is posted for a failed task, so getResult in the notifier will not throw
		// TaskException.
		if (task.isSuccessful()) {
			synchronized (lock) {
				if (listener == null) {
					return;
				}
			}
			// Posted outside the lock, since with a direct executor SuccessNotifier takes the same
			// lock at once.
			executor.execute(new SuccessNotifier<ResultT>(this, task));
		}
	}
}
