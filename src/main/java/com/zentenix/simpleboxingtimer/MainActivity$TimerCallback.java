package com.zentenix.simpleboxingtimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Completion action for a timer interval; the index chosen in startTimer decides whether a round
 * ends, a rest ends or a pause ends.
 */
public final class MainActivity$TimerCallback extends Lambda implements Function0 {
	public final int index;
	public final Object target;

	public MainActivity$TimerCallback(int index, Object target) {
		super(0);
		this.index = index;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		int callbackIndex = this.index;
		Object owner = this.target;
		Unit result = null;
		switch (callbackIndex) {
			// The seconds left of a round that Stop cut short have run out: the round ends here,
			// so the round count rises and pauseSeconds is cleared before the next step.
			case 0: {
				((MainActivity) owner).currentRound = ((MainActivity) owner).currentRound + 1;
				((MainActivity) owner).pauseSeconds = 0;

				int round = ((MainActivity) owner).currentRound;
				MainActivity activity = (MainActivity) owner;
				// More rounds remain only while the incremented count is below totalRounds; e.g. 3
				// of 3 resets the timer.
				if (round < activity.totalRounds) {
					MainActivity.advanceInterval(activity);
				} else {
					MainActivity.resetTimer(activity);
				}

				result = Unit.INSTANCE;
				break;
			}
			case 1: {
				((MainActivity) owner).currentRound++;

				int round = ((MainActivity) owner).currentRound;
				MainActivity activity = (MainActivity) owner;
				if (round < activity.totalRounds) {
					MainActivity.advanceInterval(activity);
				} else {
					MainActivity.resetTimer(activity);
				}

				result = Unit.INSTANCE;
				break;
			}
			// End of the rest left after a Stop: clear the pause, then start the next round.
			case 2: {
				((MainActivity) owner).pauseSeconds = 0;
				MainActivity.showRoundLabel((MainActivity) owner);
				result = Unit.INSTANCE;
				break;
			}
			case 3: {
				MainActivity.showRoundLabel((MainActivity) owner);
				result = Unit.INSTANCE;
				break;
			}
			default: {
				throw null;
			}
		}

		return result;
	}
}
