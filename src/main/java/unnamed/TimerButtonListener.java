package unnamed;

import android.view.View;

import app.boxing.timer.databinding.ActivityMainBinding;
import com.zentenix.simpleboxingtimer.MainActivity;

/**
 * Index 0 is the Start button, 1 the Stop button; each hides itself and shows the other.
 */
public final class TimerButtonListener implements View.OnClickListener {

	public final int index;
	public final MainActivity activity;
	public final ActivityMainBinding views;


	public TimerButtonListener(int index, MainActivity activity, ActivityMainBinding views) {
		this.index = index;
		this.activity = activity;
		this.views = views;
	}


	@Override
	public final void onClick(View view) {
		// Any other index does nothing.
		switch (index) {
			case 0: {
				views.btnStop.setVisibility(View.VISIBLE);
				views.btnStart.setVisibility(View.GONE);
				// Starts from the seconds kept in pauseSeconds when Stop left some.
				MainActivity.startTimerOf(activity);
				break;
			}
			case 1: {
				// The seconds left stay in pauseSeconds, so the next Start resumes from them.
				MainActivity.viewModelOf(activity).cancelTimer();
				views.btnStart.setVisibility(View.VISIBLE);
				views.btnStop.setVisibility(View.GONE);
				break;
			}
		}
	}
}
