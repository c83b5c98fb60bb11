/*
 * View model that holds the boxing timer's settings and counts a round or rest down. Setters push
 * values into LiveValue and StateFlow holders that the activity's observers read; startTimer
 * builds an Android CountDownTimer that publishes whole seconds left on each tick, then zero and
 * the caller's callback at the end. cancelTimer, also run from onCleared, stops the stored timer,
 * and playWarningBell launches a coroutine that plays the warning sound.
 */
package app.timer;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import lib.lifecycle.LiveValue;

/**
 * ViewModel holding the boxing timer state and running its countdown.
 */
public final class MainViewModel extends ViewModel {

	public final LiveValue<Boolean> enabled = new LiveValue<>();
	public final LiveValue<Long> restDuration = new LiveValue<>();
	public final LiveValue<Integer> roundCount = new LiveValue<>();
	public final LiveValue<Integer> bellMode = new LiveValue<>();
	public final LiveValue<Integer> roundTime = new LiveValue<>();
	public final MutableStateFlow<Long> remainingSeconds = StateFlowKt.MutableStateFlow(null);
	public final LiveValue<Long> roundsLeft = new LiveValue<>();
	public final MutableStateFlow<Integer> roundFlow = StateFlowKt.MutableStateFlow(0);
	/**
	 * Holds only the most recently started timer; cancelTimer acts on this one and leaves the
	 * field set afterwards.
	 */
	public CountDownTimer countDownTimer;
	public final Context context;


	public MainViewModel(Context context) {

		this.context = context;
	}


	/**
	 * Cleans up the timer that the view model kicks off.
	 */
	@Override
	public void onCleared() {

		cancelTimer();
	}


	public final void cancelTimer() {

		if (countDownTimer != null) {

			countDownTimer.cancel();
		}
	}


	/**
	 * Sets the timer phase: 0 for a round, 1 for a rest.
	 */
	public final void setTimerPhase(int timerPhase) {

		this.roundFlow.setValue(timerPhase);
	}


	/**
	 * Sets the rest duration.
	 */
	public final void setRestDuration(long restDuration) {

		this.restDuration.update(restDuration);
	}


	/**
	 * Sets the enabled flag.
	 */
	public final void setEnabled(boolean toggle) {

		this.enabled.update(toggle);
	}


	/**
	 * Sets the bell mode.
	 */
	public final void setBellMode(int bellMode) {

		this.bellMode.update(bellMode);
	}


	public final void playWarningBell() {

		// The coroutine runs in the view model scope with default start, so its lifetime is tied
		// to this view model.
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
			new WarningBellPlayer(this, null));
	}


	public final void startTimer(long durationMillis, Function0<Unit> finishTicking) {

		// Ticks every 1000 ms; start() runs here, before the timer is stored in countDownTimer.
		CountDownTimer timer = new CountDownTimer(durationMillis, 1000) {

			@Override
			public void onFinish() {

				// Both holders are forced to 0 before the callback runs, so observers see zero
				// even if the last tick reported more.
				remainingSeconds.setValue(0L);

				LiveValue<Long> left = roundsLeft;
				left.update(0L);

				finishTicking.invoke();
			}


			@Override
			public void onTick(long millisUntilFinished) {

				// Integer division drops partial seconds, e.g. 59400 ms left publishes 59.
				remainingSeconds.setValue((long)(millisUntilFinished / 1000));

				LiveValue<Long> left = roundsLeft;
				left.update((long)(millisUntilFinished / 1000));
			}
		}.start();

		this.countDownTimer = timer;
	}
}
