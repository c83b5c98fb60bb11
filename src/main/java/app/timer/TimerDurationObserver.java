/*
 * Turns a selected duration index into the activity's round length in milliseconds. Index 0 means
 * 30 seconds and indexes 1 to 10 mean that many minutes; a null value or any other index leaves
 * the current length as it was.
 */
package app.timer;

import com.zentenix.simpleboxingtimer.MainActivity;

import lib.lifecycle.ValueObserver;

public final class TimerDurationObserver<T> implements ValueObserver {

	public final MainActivity activity;


	public TimerDurationObserver(MainActivity activity) {

		this.activity = activity;
	}


	@Override
	public void onChanged(Object selectedOptionResult) {

		if (selectedOptionResult == null) {
			return;
		}

		switch ((Integer)selectedOptionResult) {

			case  0:    this.activity.roundDurationMillis = (  30L * 1000);						    break;
			// Each case is minutes times 60 times 1000, e.g. index 3 gives 3 * 60 * 1000 = 180000
			// ms; the long literal keeps the product in long arithmetic.
			case  1:    this.activity.roundDurationMillis = (1 *   60L * 1000);		            break;
			case  2:    this.activity.roundDurationMillis = (2 *   60L * 1000);		            break;
			case  3:    this.activity.roundDurationMillis = (3 *   60L * 1000);		            break;
			case  4:    this.activity.roundDurationMillis = (4 *   60L * 1000);	 	            break;
			case  5:    this.activity.roundDurationMillis = (5 *   60L * 1000);                  break;
			case  6:    this.activity.roundDurationMillis = (6 *   60L * 1000);                  break;
			case  7:    this.activity.roundDurationMillis = (7 *   60L * 1000);                  break;
			case  8:    this.activity.roundDurationMillis = (8 *   60L * 1000);                  break;
			case  9:    this.activity.roundDurationMillis = (9 *   60L * 1000);                  break;
			case 10:    this.activity.roundDurationMillis = (10 *  60L * 1000);                  break;
		}
	}
}
