/*
 * Runnable that a FailureDispatcher places on its executor to hand a failed task's exception to
 * that dispatcher's listener.
 */
package app.tasks;

public final class FailureNotifier<ResultT> implements Runnable {

	public final FailureDispatcher<ResultT> owner;
	public final Task<ResultT> task;


	public FailureNotifier(FailureDispatcher<ResultT> owner, Task<ResultT> task) {
		this.owner = owner;
		this.task = task;
	}


	@Override
	public final void run() {
		// Locks are taken owner first, then task, and the listener is called while the owner lock
		// is still held.
		synchronized (this.owner.lock) {
			if (this.owner.listener != null) {
				FailureListener listener = this.owner.listener;
				Exception exception;
				synchronized (this.task.lock) {
					exception = this.task.exception;
				}
				listener.onFailure(exception);
			}
		}
	}
}
