/*
 * Copies each rest duration the view model publishes into the activity's restDurationMillis; the
 * value must be a non-null Long because it is unboxed.
 */
package app.timer;

import com.zentenix.simpleboxingtimer.MainActivity;

import lib.lifecycle.ValueObserver;

public final class RestTimeObserver<T> implements ValueObserver {

	public final MainActivity activity;


	public RestTimeObserver(MainActivity activity) {

		this.activity = activity;
	}


	@Override
	public void onChanged(Object restDurationResult) {

		long restDuration = (long)restDurationResult;

		this.activity.restDurationMillis = restDuration;
	}
}
