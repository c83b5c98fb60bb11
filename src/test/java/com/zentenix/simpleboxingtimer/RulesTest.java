/*
 * Drives the timer rules directly: fire sets currentRound, pauseSeconds and restDurationMillis and
 * invokes one TimerCallback by index, begin sets a view-model phase and calls startTimer, and
 * rings sets remainingSeconds and reports whether a warning played. The setup picks count index 2,
 * which the listener turns into 3 rounds.
 */
package com.zentenix.simpleboxingtimer;

import static org.junit.Assert.*;

import android.os.CountDownTimer;
import app.timer.MainViewModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest extends TimerScreen {
	MainViewModel vm;

	@Before public void threeRounds() {
		vm = open().getViewModel();
		pick(a.binding.roundCountPicker, 2);
	}

	void fire(int index, int done, int pause, long rest) {
		vm.cancelTimer();
		a.currentRound = done;
		a.pauseSeconds = pause;
		a.restDurationMillis = rest;
		new MainActivity$TimerCallback(index, a).invoke();
		idleMs(500);
	}

	void begin(int phase, int pause) {
		vm.cancelTimer();
		vm.setTimerPhase(phase);
		idle(0);
		a.currentRound = 1;
		a.pauseSeconds = pause;
		a.startTimer();
		idleMs(500);
	}

	boolean rings(long secs) {
		int n = played(WARN);
		vm.remainingSeconds.setValue(secs);
		idle(0);
		return played(WARN) > n;
	}

	@Test public void callbacksFollowRoundRestAndPauseEnds() {
		// Every call adds a bell. With 10 s rest, callback 1 from 0 done sets currentRound to 1
		// and shows 10 s green; with no rest it sets 2 and shows Round 3 / 3. Callback 0 also sets
		// 2; callback 2 leaves 1.
		fire(1, 0, 0, 10_000);
		assertEquals(1, a.currentRound);
		secs(10);
		assertEquals(GREEN, color());
		assertEquals(1, played(BELL));
		fire(3, 1, 0, 10_000);
		screen("Round 2 / 3", 30, WHITE);
		assertEquals(2, played(BELL));
		fire(1, 1, 0, 0);
		assertEquals(2, a.currentRound);
		screen("Round 3 / 3", 30, WHITE);
		assertEquals(3, played(BELL));
		fire(0, 1, 5, 0);
		assertEquals(2, a.currentRound);
		screen("Round 3 / 3", 30, WHITE);
		assertEquals(4, played(BELL));
		fire(2, 1, 4, 10_000);
		assertEquals(1, a.currentRound);
		screen("Round 2 / 3", 30, WHITE);
		assertEquals(5, played(BELL));
	}

	@Test public void lastRoundEndResetsButKeepsChoices() {
		for (int index : new int[] {1, 0}) {
			tap(a.binding.btnStart);
			radios(false);
			int bells = played(BELL);
			fire(index, 2, 3 * index, 10_000);
			assertEquals(0, a.currentRound);
			screen("Round 0 / 0", -1, WHITE);
			assertEquals(bells + 1, played(BELL));
			assertTrue(shows(a.binding.btnStart));
			assertFalse(shows(a.binding.btnStop));
			radios(true);
			idle(60);
			assertEquals(bells + 1, sounds.size());
			// 30,000 + 10,000 + 3: round length, rest and round count survive the end of the run.
			assertEquals(30_000L + 10_000L + 3, a.roundDurationMillis + a.restDurationMillis + a.totalRounds);
		}
		tap(a.binding.btnStart);
		screen("Round 1 / 3", 30, WHITE);
	}

	@Test public void startTimerRunsPhaseAndPauseBranches() {
		a.restDurationMillis = 20_000;
		// Phase 0 with no pause starts 30 s with a bell; with 6 paused seconds it resumes at 6 s
		// without one, then sets currentRound to 2 and shows 20 s green with a bell.
		begin(0, 0);
		secs(30);
		assertEquals(1, played(BELL));
		begin(0, 6);
		screen("Round 0 / 0", 6, WHITE);
		assertEquals(1, played(BELL));
		idle(6);
		assertEquals(2, a.currentRound);
		screen("Round 0 / 0", 20, GREEN);
		assertEquals(2, played(BELL));
		begin(1, 0);
		screen("Round 0 / 0", 20, GREEN);
		assertEquals(2, played(BELL));
		idle(20);
		screen("Round 2 / 3", 30, WHITE);
		assertEquals(3, played(BELL));
		begin(1, 7);
		screen("Round 2 / 3", 7, GREEN);
		idle(7);
		screen("Round 2 / 3", 30, WHITE);
		assertEquals(4, played(BELL));
		CountDownTimer last = vm.countDownTimer;
		String shown = time();
		// Phase 2 starts no timer: countDownTimer, the time text and the sound count stay
		// unchanged for 40 s.
		begin(2, 0);
		idle(40);
		assertSame(last, vm.countDownTimer);
		assertEquals(shown, time());
		assertEquals(4, sounds.size());
	}

	@Test public void roundPickerMapsIndexAndIgnoresOthers() {
		for (int i = 10; i >= 0; i--) {
			pick(a.binding.roundTimePicker, i);
			// Index 0 means 30,000 ms; index i otherwise means i × 60,000, e.g. 5 gives 300,000.
			assertEquals(i == 0 ? 30_000L : i * 60_000L, a.roundDurationMillis);
		}
		// null, 11 and -1 leave the length at index 0's 30,000 ms.
		for (Integer bad : new Integer[] {null, 11, -1}) {
			vm.roundTime.h(bad);
			assertEquals(30_000L, a.roundDurationMillis);
		}
	}

	@Test public void warningRingsOnlyOnChosenMarkInRound() {
		tap(a.binding.radioThirtySec);
		assertFalse(rings(10));
		assertTrue(rings(30));
		assertFalse(rings(90));
		tap(a.binding.radioTenSec);
		assertFalse(rings(70));
		assertFalse(rings(30));
		assertTrue(rings(10));
		vm.setTimerPhase(1);
		assertFalse(rings(11));
		assertFalse(rings(10));
	}
}
