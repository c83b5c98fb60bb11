package app.tasks;

import java.util.concurrent.Executor;

/**
 * Represents the result of an asynchronous operation.
 */
public final class Task<ResultT> {

	public final Object lock = new Object();											// guards the fields below
	public final CallbackQueue<ResultT> callbacks = new CallbackQueue<ResultT>();		// queued completion listeners
	public boolean completed;
	public Exception exception;
	public ResultT result;


	public Task() {}


	/**
	 * Mark the Task as failed and provide the reason for failure.
	 *
	 * @throws IllegalStateException  If the Task is already complete
	 */
	public final void setException(Exception exception) {
		synchronized (lock) {
			// A task completes once; a second setResult or setException throws and leaves the
			// first outcome.
			if (completed) {
				throw new IllegalStateException("Task is already complete");
			}

			completed = true;
			this.exception = exception;
		}

		// Drains after leaving the lock, so listeners can call getResult without holding it.
		callbacks.drain(this);
	}


	/**
	 * Mark the Task as successful and provide the result.
	 *
	 * @throws IllegalStateException  If the Task is already complete
	 */
	public final void setResult(ResultT result) {
		synchronized (lock) {
			if (completed) {
				throw new IllegalStateException("Task is already complete");
			}

			completed = true;
			this.result = result;
		}

		callbacks.drain(this);
	}


	/**
	 * Returns the result of the Task, if the Task was completed successfully.
	 *
	 * @return The result from the Task, if there is one
	 * @throws IllegalStateException  If called on a Task that has not been completed
	 * @throws TaskException          If the Task was completed with an Exception.
	 */
	public final ResultT getResult() {
		synchronized (lock) {
			if (!completed) {
				throw new IllegalStateException("Task is not yet complete");
			}

			// A failed task throws TaskException wrapping the stored exception instead of
			// returning a result.
			if (exception != null) {
				throw new TaskException(this.exception);
			}

			return result;
		}
	}


	public final Task<ResultT> addOnSuccessListener(Executor executor, SuccessListener success) {

		callbacks.enqueue(new SuccessDispatcher<ResultT>(executor, success));
		// Enqueue before checking completion: a listener added after completion still runs, and
		// one added before is run by the completing drain.
		notifyIfComplete();

		return this;
	}


	public final void notifyIfComplete() {
		synchronized (lock) {
			// Before completion nothing drains; setResult or setException drains later.
			if (!completed) {
				return;
			}
		}

		callbacks.drain(this);
	}


	public final boolean isSuccessful() {
		synchronized (lock) {
			// A task completed by setException(null) counts as successful, as only a non-null
			// exception marks failure.
			return completed && exception == null;
		}
	}
}
