package app.timer;

import com.zentenix.simpleboxingtimer.MainActivity;

import lib.lifecycle.ValueObserver;

/**
 * Enables the radio buttons while the flag is false and disables them while it is true.
 */
public final class RadioEnabledObserver<T> implements ValueObserver {

	public final MainActivity activity;


	public RadioEnabledObserver(MainActivity activity) {

		this.activity = activity;
	}


	@Override
	public void onChanged(Object enabledResult) {

		// The value must be a non-null Boolean, or the cast and unboxing throw.
		MainActivity.getBinding(this.activity).radioOff.setEnabled(!(boolean)enabledResult);
		MainActivity.getBinding(this.activity).radioTenSec.setEnabled(!(boolean)enabledResult);
		MainActivity.getBinding(this.activity).radioThirtySec.setEnabled(!(boolean)enabledResult);
	}
}
