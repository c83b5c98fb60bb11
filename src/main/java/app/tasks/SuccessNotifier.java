/*
 * Runnable that a SuccessDispatcher places on its executor to pass a completed task's result to
 * that dispatcher's listener.
 */
package app.tasks;

public final class SuccessNotifier<ResultT> implements Runnable {

	public final SuccessDispatcher<ResultT> owner;
	public final Task<ResultT> task;


	public SuccessNotifier(SuccessDispatcher<ResultT> owner, Task<ResultT> task) {
		this.owner = owner;
		this.task = task;
	}


	@Override
	public final void run() {
		synchronized (this.owner.lock) {
			if (this.owner.listener != null) {
				// getResult throws for an incomplete or failed task; the dispatcher queues this
				// runnable only after isSuccessful returned true.
				this.owner.listener.onSuccess(this.task.getResult());
			}
		}
	}
}
