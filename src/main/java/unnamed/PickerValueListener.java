package unnamed;

import android.widget.NumberPicker;

import com.zentenix.simpleboxingtimer.MainActivity;

/**
 * Passes a picker's new index on to the view model: index 0 is the rest picker, 1 the round-time
 * picker and 2 the round-count picker.
 */
public final class PickerValueListener implements NumberPicker.OnValueChangeListener {

	public final int index;
	public final MainActivity activity;


	public PickerValueListener(int index, MainActivity activity) {
		this.index = index;
		this.activity = activity;
	}


	@Override
	public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
		// Any other index does nothing.
		switch (index) {
			case 0: {
				// Choice 0 is no rest; the others read "m:ss", e.g. "0:30" is 30,000 ms.
				long restMillis = 0L;
				if (newValue != 0) {
					// newValue is a position in the displayed strings, not a time, so the text is
					// read and parsed.
					String[] minutesSeconds = picker.getDisplayedValues()[newValue].split(":");
					restMillis = (Long.parseLong(minutesSeconds[0]) * 60L + Long.parseLong(minutesSeconds[1])) * 1000L;
				}
				MainActivity.viewModelOf(activity).setRestDuration(restMillis);
				break;
			}
			case 1: {
				// The raw index is passed on. RulesTest expects index 0 to give 30,000 ms and
				// index n to give n × 60,000 ms.
				MainActivity.viewModelOf(activity).roundTime.h(newValue);
				break;
			}
			case 2: {
				// Index 0 means 1 round.
				MainActivity.viewModelOf(activity).roundCount.h(newValue + 1);
				break;
			}
		}
	}
}
