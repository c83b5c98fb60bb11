/*
 * Copies each published Integer round count into the activity's totalRounds field; a null value
 * cannot be unboxed and throws.
 */
package app.timer;

import com.zentenix.simpleboxingtimer.MainActivity;

import lib.lifecycle.ValueObserver;

/**
 * Stores the round count on the activity.
 */
public final class RoundValueObserver<T> implements ValueObserver {

	public final MainActivity activity;


	public RoundValueObserver(MainActivity activity) {

		this.activity = activity;
	}


	@Override
	public void onChanged(Object roundValueResult) {

		int roundCount = (int)roundValueResult;

		this.activity.totalRounds = roundCount;
	}
}
