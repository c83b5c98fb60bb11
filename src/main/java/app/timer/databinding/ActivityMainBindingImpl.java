/*
 * Keeps one dirty bit per layout variable: each setter stores its value, sets its bit under the
 * object's lock and requests a rebind, and executeBindings later takes and clears all bits
 * together and updates only the views whose bits were set. Views come from mapBindings, which
 * fills an array of 14 slots from the tagged text views and the id table.
 */
package app.timer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.boxing.timer.databinding.ActivityMainBinding;
import com.google.android.gms.ads.AdView;
import com.zentenix.simpleboxingtimer.R;

/**
 * Binds activity_main's variables to its views, as the data binding compiler generates it: round
 * to the round text, time to the time text, and isRunning (true while resting) to the time text's
 * colour.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

	/** Index of each view with an id in the array that mapBindings fills; 1 and 2 come from tags. */
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	static {
		VIEWS_WITH_IDS.put(R.id.adView, 3);
		VIEWS_WITH_IDS.put(R.id.btnRestart, 4);
		VIEWS_WITH_IDS.put(R.id.btnStart, 5);
		VIEWS_WITH_IDS.put(R.id.btnStop, 6);
		VIEWS_WITH_IDS.put(R.id.radioGroup, 7);
		VIEWS_WITH_IDS.put(R.id.radioOff, 8);
		VIEWS_WITH_IDS.put(R.id.radioTenSec, 9);
		VIEWS_WITH_IDS.put(R.id.radioThirtySec, 10);
		VIEWS_WITH_IDS.put(R.id.restTimePicker, 11);
		VIEWS_WITH_IDS.put(R.id.roundCountPicker, 12);
		VIEWS_WITH_IDS.put(R.id.roundTimePicker, 13);
	}

	/** Bit 1 round, 2 time, 4 isRunning. */
	public long dirtyFlags = 0x7L;


	public ActivityMainBindingImpl(DataBindingComponent component, View root) {
		// 14 is one more than the highest slot, 13.
		this(component, root, mapBindings(component, root, 14, null, VIEWS_WITH_IDS));
	}

	private ActivityMainBindingImpl(DataBindingComponent component, View root, Object[] views) {
		super(component, root, (AdView) views[3], (Button) views[4], (Button) views[5], (Button) views[6],
				(RadioGroup) views[7], (RadioButton) views[8], (RadioButton) views[9], (RadioButton) views[10],
				(NumberPicker) views[11], (NumberPicker) views[12], (NumberPicker) views[13],
				(TextView) views[1], (TextView) views[2]);
		// Tags used by mapBindings are removed from the views; setRootTag then tags the root with
		// this binding so it can be looked up from the view.
		root.setTag(null);
		tvRound.setTag(null);
		tvTime.setTag(null);
		setRootTag(root);
		// All three bits are set, so the first pass draws every variable even if it was never set.
		invalidateAll();
	}


	@Override
	public void setRound(String round) {
		mRound = round;
		markDirty(0x1L);
	}

	@Override
	public void setTime(String time) {
		mTime = time;
		markDirty(0x2L);
	}

	@Override
	public void setIsRunning(Boolean isRunning) {
		mIsRunning = isRunning;
		markDirty(0x4L);
	}

	private void markDirty(long flag) {
		// The lock guards only the flags; requestRebind runs outside it.
		synchronized (this) {
			dirtyFlags |= flag;
		}
		requestRebind();
	}


	@Override
	public void invalidateAll() {
		markDirty(0x7L);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The app sets its variables through their setters only.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long flags;
		synchronized (this) {
			// Taking and clearing in one locked step means a setter called during this pass sets a
			// new bit for the next pass instead of being lost. Example: setTime alone leaves 0x2,
			// so only tvTime's text changes.
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		if ((flags & 0x1L) != 0) {
			TextViewBindingAdapter.setText(tvRound, mRound);
		}
		if ((flags & 0x2L) != 0) {
			TextViewBindingAdapter.setText(tvTime, mTime);
		}
		if ((flags & 0x4L) != 0) {
			// safeUnbox turns null into false, so an unset isRunning picks the round colour.
			boolean resting = safeUnbox(mIsRunning);
			tvTime.setTextColor(getColorFromResource(tvTime, resting ? R.color.time_resting : R.color.time_round));
		}
	}
}
