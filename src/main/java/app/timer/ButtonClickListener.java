/*
 * Click handler tied to one activity that restarts that activity whenever the view it is attached
 * to is clicked.
 */
package app.timer;

import android.view.View;

import com.zentenix.simpleboxingtimer.MainActivity;

public final class ButtonClickListener implements View.OnClickListener {

	public final MainActivity activity;


	public ButtonClickListener(MainActivity activity) {

		this.activity = activity;
	}


	@Override
	public final void onClick(View view) {

		MainActivity.restartActivity(this.activity);
	}
}
