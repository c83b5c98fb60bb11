/*
 * Copies each published selection index into the activity's pendingValue as a boxed Integer, so a
 * null selection is stored as null rather than rejected.
 */
package app.timer;

import com.zentenix.simpleboxingtimer.MainActivity;

import lib.lifecycle.ValueObserver;

/**
 * Stores the selected option on the activity.
 */
public final class SelectionObserver<T> implements ValueObserver {

	public final MainActivity activity;


	public SelectionObserver(MainActivity activity) {

		this.activity = activity;
	}


	@Override
	public void onChanged(Object selectedOptionResult) {

		Integer selectedIndex = (Integer)selectedOptionResult;

		this.activity.pendingValue = selectedIndex;
	}
}
