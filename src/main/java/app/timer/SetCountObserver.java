/*
 * Narrows each published Long to int and stores it in the activity's pauseSeconds; values outside
 * int range wrap, and null is not accepted.
 */
package app.timer;

import com.zentenix.simpleboxingtimer.MainActivity;

import lib.lifecycle.ValueObserver;

public final class SetCountObserver<T> implements ValueObserver {

	public final MainActivity activity;


	public SetCountObserver(MainActivity activity) {

		this.activity = activity;
	}


	@Override
	public void onChanged(Object setCountResult) {

		int setCount = (int)((Long)setCountResult).longValue();

		this.activity.pauseSeconds = setCount;
	}
}
