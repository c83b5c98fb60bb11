// lib.log.Logger: the app's name for timber Timber's debug log.
package lib.log;

import timber.log.Timber;

public final class Logger {

	public static void log(String message) {

		Timber.d(message);
	}


	private Logger() {
	}
}
