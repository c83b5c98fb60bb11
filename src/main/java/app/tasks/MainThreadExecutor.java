package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** An executor that runs on the main thread. */
public final class MainThreadExecutor implements Executor {
	/**
	 * Posts to the main looper, so the command runs later, never inside the execute call.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	@Override
	public final void execute(Runnable command) {
		handler.post(command);
	}
}
