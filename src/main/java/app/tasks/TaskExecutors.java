package app.tasks;

import java.util.concurrent.Executor;

/**
 * Constants that specify default executors.
 */
public final class TaskExecutors {
	/** An executor that runs on the main thread. */
	public static final Executor mainExecutor = new MainThreadExecutor();

	/** An executor whose thread is the same as the callers thread. */
	public static final Executor directExecutor = new DirectExecutor();
}
