/*
 * Maps each of the three bell radio buttons to a seconds value stored as the bell mode: off gives
 * 0, the others 10 and 30.
 */
package app.timer;

import android.widget.RadioGroup;

import com.zentenix.simpleboxingtimer.MainActivity;
import com.zentenix.simpleboxingtimer.R;

/**
 * Passes the checked bell option on to the view model.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

	public final MainActivity activity;


	public RadioCheckListener(MainActivity activity) {

		this.activity = activity;
	}


	@Override
	public final void onCheckedChanged(RadioGroup group, int checkId) {

		// Any other checked id, including -1 when the group is cleared, leaves the bell mode
		// unchanged.
		switch (checkId) {
			case R.id.radioOff:         MainActivity.viewModelOf(this.activity).setBellMode(0);     break;
			case R.id.radioTenSec:      MainActivity.viewModelOf(this.activity).setBellMode(10);    break;
			case R.id.radioThirtySec:   MainActivity.viewModelOf(this.activity).setBellMode(30);    break;
		}
	}
}
