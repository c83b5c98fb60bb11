/*
 * Declares the typed view fields and variable setters the activity works with, while
 * ActivityMainBindingImpl fills the fields and turns each setter into a view update. inflate
 * resolves activity_main through DataBindingUtil, whose mapper chain picks the concrete class, so
 * callers can hold this abstract type.
 */
package app.boxing.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.zentenix.simpleboxingtimer.R;

/**
 * Binding of activity_main, as the data binding compiler generates it: the views with ids and
 * the layout's variables round, time and isRunning.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

	public final AdView adView;
	public final Button btnRestart;
	public final Button btnStart;
	public final Button btnStop;
	public final RadioGroup radioGroup;
	public final RadioButton radioOff;
	public final RadioButton radioTenSec;
	public final RadioButton radioThirtySec;
	public final NumberPicker restTimePicker;
	public final NumberPicker roundCountPicker;
	public final NumberPicker roundTimePicker;
	public final TextView tvRound;
	public final TextView tvTime;
	/**
	 * Last values given to setRound, setTime and setIsRunning; ActivityMainBindingImpl reads them
	 * when it rebinds.
	 */
	protected String mRound;
	protected String mTime;
	protected Boolean mIsRunning;


	protected ActivityMainBinding(DataBindingComponent component, View root, AdView adView, Button btnRestart,
			Button btnStart, Button btnStop, RadioGroup radioGroup, RadioButton radioOff, RadioButton radioTenSec,
			RadioButton radioThirtySec, NumberPicker restTimePicker, NumberPicker roundCountPicker,
			NumberPicker roundTimePicker, TextView tvRound, TextView tvTime) {
		// 0 is the number of observable fields this binding watches, so no field change triggers a
		// rebind on its own; the setters do.
		super(component, root, 0);
		this.adView = adView;
		this.btnRestart = btnRestart;
		this.btnStart = btnStart;
		this.btnStop = btnStop;
		this.radioGroup = radioGroup;
		this.radioOff = radioOff;
		this.radioTenSec = radioTenSec;
		this.radioThirtySec = radioThirtySec;
		this.restTimePicker = restTimePicker;
		this.roundCountPicker = roundCountPicker;
		this.roundTimePicker = roundTimePicker;
		this.tvRound = tvRound;
		this.tvTime = tvTime;
	}


	public abstract void setRound(String round);

	public abstract void setTime(String time);

	public abstract void setIsRunning(Boolean isRunning);


	public static ActivityMainBinding inflate(LayoutInflater inflater) {
		// A null parent with attachToParent false gives a root with no layout params from a
		// parent, detached until the caller adds it to a window.
		return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
	}
}
