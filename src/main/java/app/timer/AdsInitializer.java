/*
 * Single shared callback that writes a debug log line once the ads library reports that its
 * initialization has finished.
 */
package app.timer;

import lib.ads.InitListener;
import lib.ads.InitStatus;
import timber.log.Timber;

public final class AdsInitializer implements InitListener {

	public static final AdsInitializer INSTANCE = new AdsInitializer();

	@Override
	public final void onInitialized(InitStatus initializationStatus) {

		Timber.d("init ads!");
	}
}
