package app.tasks;

import java.util.concurrent.Executor;

/**
 * Direct executors execute on the current thread immediately, rather than executing on another
 * thread such as the main thread or the thread pool.
 */
public final class DirectExecutor implements Executor {
	/**
	 * Runs the command on the caller's thread before returning, so callbacks block the completing
	 * thread.
	 */
	@Override
	public final void execute(Runnable r) {
		r.run();
	}
}
