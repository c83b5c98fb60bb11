package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Handles multiplexing of calls to the {@link SuccessDispatcher#onComplete} and {@link FailureDispatcher#onComplete}
 * on a single Task to multiple listeners.
 */
public final class CallbackQueue<ResultT> {

	public final Object lock = new Object();
	/**
	 * Created lazily on first enqueue; stays null for a task that never had a listener.
	 */
	public Queue<CompletionListener<ResultT>> pending;
	public boolean running;


	/**
	 * Enqueue a dispatcher for the completion event to the back of the queue.
	 */
	public final void enqueue(CompletionListener<ResultT> completionListener) {
		synchronized (lock) {
			if (pending == null) {
				pending = new ArrayDeque<CompletionListener<ResultT>>();
			}

			pending.add(completionListener);
		}
	}


	/**
	 * If no thread is currently dispatching events for the Task, dispatches the queued events.
	 */
	public final void drain(Task<ResultT> task) {
		synchronized (lock) {
			// Only one thread drains at a time; a second caller returns and the running drain
			// picks up its items.
			if (pending == null || running) {
				return;
			}

			// Set under the lock before looping, so concurrent callers see it and back off.
			running = true;
		}

		while (true) {
			CompletionListener<ResultT> nextEvent;
			synchronized (lock) {
				nextEvent = pending.poll();
				if (nextEvent == null) {
					// Cleared under the same lock as the empty poll, so an item enqueued
					// afterwards is drained by the next call.
					running = false;
					return;
				}
			}

			// Called outside the lock so a listener may enqueue more listeners without deadlock.
			nextEvent.onComplete(task);
		}
	}
}
