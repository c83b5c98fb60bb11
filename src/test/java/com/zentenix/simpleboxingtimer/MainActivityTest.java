/*
 * Each test opens MainActivity under Robolectric, sets choices through the pickers and bell
 * radios, taps buttons, idles for a number of seconds and then checks the round label, time text
 * and colour, the activity's fields and the bells and warnings played.
 */
package com.zentenix.simpleboxingtimer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends TimerScreen {
	/**
	 * The update test sets updateAvailability to 2 and expects an update flow; with 1 it expects
	 * none, so each test ends by restoring 1.
	 */
	@After public void noUpdate() { h.b.b.b.a.a.b.updateAvailability = 1; }

	@Test public void startShowsIdleScreenInItsScope() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zentenix.simpleboxingtimer");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		assertTrue(RuntimeEnvironment.getApplication() instanceof MainApps);
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, launch).setup();
		a = c.get();
		View root = a.binding.getRoot();
		// The root's system UI visibility must lack the asserted value 400 ms after setup and have
		// it 200 ms later.
		idleMs(400);
		assertNotEquals(4871, root.getSystemUiVisibility());
		idleMs(200);
		assertEquals(4871, root.getSystemUiVisibility());
		assertEquals(128, a.getWindow().getAttributes().flags & 128);
		assertEquals("Round 0 / 0", round());
		NumberPicker[] pickers = {a.binding.restTimePicker, a.binding.roundTimePicker, a.binding.roundCountPicker};
		int[] choices = {R.array.rest_time, R.array.round_time, R.array.which_round};
		for (int i = 0; i < 3; i++) {
			String[] want = a.getResources().getStringArray(choices[i]);
			assertArrayEquals(want, pickers[i].getDisplayedValues());
			assertEquals(want.length - 1, pickers[i].getMaxValue());
		}
		assertTrue(shows(a.findViewById(R.id.btnStart)));
		assertFalse(shows(a.findViewById(R.id.btnStop)));
		// Koin keys the activity's scope by class name, @ and identity hash; it stays open while
		// the activity lives and closes on destroy.
		Scope s = ComponentCallbackExtKt.getKoin(a).get_scopeRegistry().getScopes().get(MainActivity.class.getName() + "@" + System.identityHashCode(a));
		assertSame(a.getViewModel(), a.getViewModel());
		assertFalse(s.getClosed());
		c.destroy();
		assertTrue(s.getClosed());
	}

	@Test public void roundPickerSetsRoundLength() {
		open();
		pick(a.binding.roundTimePicker, 3);
		// Index 3 gives 3 × 60,000 = 180,000 ms, shown as 03:00 at start.
		assertEquals(180_000L, a.roundDurationMillis);
		tap(a.binding.btnStart);
		assertEquals("03:00", time());
	}

	@Test public void restPickerSetsRestFromChoice() {
		open();
		long[] ms = {0, 10_000, 30_000, 60_000, 120_000};
		for (int i = 4; i >= 0; i--) {
			pick(a.binding.restTimePicker, i);
			assertEquals(ms[i], a.restDurationMillis);
		}
	}

	@Test public void countPickerSetsRounds() {
		open();
		pick(a.binding.roundCountPicker, 4);
		// The listener adds 1, so index 4 gives 5 rounds.
		assertEquals(5, a.totalRounds);
		tap(a.binding.btnStart);
		assertEquals("Round 1 / 5", round());
	}

	@Test public void bellRadiosChooseAndLockWhileRunning() {
		open();
		tap(a.binding.radioThirtySec);
		assertEquals(30, (int) a.pendingValue);
		tap(a.binding.radioTenSec);
		assertEquals(10, (int) a.pendingValue);
		tap(a.binding.radioOff);
		assertEquals(0, (int) a.pendingValue);
		radios(true);
		tap(a.binding.btnStart);
		radios(false);
		// Locked from Start, the radios are enabled again after 30 seconds of idling.
		idle(30);
		radios(true);
	}

	@Test public void roundsRestsAndEnd() {
		open();
		pick(a.binding.restTimePicker, 1);
		pick(a.binding.roundCountPicker, 1);
		tap(a.binding.btnStart);
		assertFalse(shows(a.binding.btnStart));
		assertTrue(shows(a.binding.btnStop));
		// Rest index 1 and count index 1 give 10 s of rest and 2 rounds: 30 s white with a bell,
		// 10 s green with a second, round 2 with a third, and a fourth when it ends.
		screen("Round 1 / 2", 30, WHITE);
		assertEquals(1, played(BELL));
		idle(1);
		screen("Round 1 / 2", 29, WHITE);
		idle(29);
		screen("Round 1 / 2", 10, GREEN);
		assertEquals(2, played(BELL));
		idle(10);
		screen("Round 2 / 2", 30, WHITE);
		assertEquals(3, played(BELL));
		idle(30);
		screen("Round 0 / 0", -1, WHITE);
		assertEquals(4, played(BELL));
		assertTrue(shows(a.binding.btnStart));
		assertFalse(shows(a.binding.btnStop));
		radios(true);
	}

	@Test public void warningBellAtTenSecondsNeverWhenOff() {
		open();
		pick(a.binding.roundTimePicker, 1);
		tap(a.binding.radioThirtySec);
		tap(a.binding.radioOff);
		tap(a.binding.btnStart);
		// Round index 1 is 60 s, so 61 s covers the whole single round with no warning while off.
		idle(61);
		assertEquals("Round 0 / 0", round());
		assertEquals(0, played(WARN));
		tap(a.binding.radioTenSec);
		tap(a.binding.btnStart);
		idle(49);
		// After 49 s, 11 s remain and nothing has warned; the warning plays once at 10 s and not
		// again over the last 11 s.
		assertEquals("00:11", time());
		assertEquals(0, played(WARN));
		idle(1);
		assertEquals("00:10", time());
		assertEquals(1, played(WARN));
		idle(11);
		assertEquals(1, played(WARN));
	}

	@Test public void stopKeepsSecondsAndStartResumesThem() {
		open();
		pick(a.binding.roundCountPicker, 1);
		tap(a.binding.btnStart);
		idle(10);
		tap(a.binding.btnStop);
		assertTrue(shows(a.binding.btnStart));
		assertFalse(shows(a.binding.btnStop));
		// 10 s into a 30 s round Stop leaves 20 in pauseSeconds, and 30 idle seconds change
		// neither it nor the text.
		assertEquals(20, a.pauseSeconds);
		idle(30);
		assertEquals("00:20", time());
		assertEquals(20, a.pauseSeconds);
		tap(a.binding.btnStart);
		assertEquals("00:20", time());
		// Resuming rings no bell; the count stays 1 until round 2 begins.
		assertEquals(1, played(BELL));
		idle(19);
		screen("Round 1 / 2", 1, WHITE);
		idle(1);
		screen("Round 2 / 2", 30, WHITE);
		assertEquals(2, played(BELL));
	}

	@Test public void restartReopensOwnIntentCleared() {
		open();
		pick(a.binding.restTimePicker, 1);
		pick(a.binding.roundTimePicker, 2);
		pick(a.binding.roundCountPicker, 2);
		tap(a.binding.btnStart);
		idle(5);
		tap(a.binding.btnRestart);
		assertTrue(a.isFinishing());
		ShadowActivity sa = shadowOf(a);
		// Restart starts the same intent object again, with no enter or exit animation.
		assertSame(a.getIntent(), sa.getNextStartedActivity());
		assertEquals(0, sa.getPendingTransitionEnterAnimationResourceId());
		assertEquals(0, sa.getPendingTransitionExitAnimationResourceId());
		assertEquals(0, a.roundDurationMillis + a.restDurationMillis + a.totalRounds + a.currentRound);
		int n = sounds.size();
		idle(200);
		screen("Round 0 / 0", -1, WHITE);
		// Over 200 s of idling after restart no further sound is added.
		assertEquals(n, sounds.size());
	}

	@Test public void adsInitializedOnceAndBannerRequested() {
		open();
		idle(1);
		assertEquals(1, Collections.frequency(logs, "init ads!"));
		assertNotNull(a.binding.adView.request);
	}

	@Test public void updateFlowOnlyWhenAvailableAndRetriedOnCancel() {
		open();
		assertNull(shadowOf(a).getNextStartedActivityForResult());
		h.b.b.b.a.a.b.updateAvailability = 2;
		open();
		ShadowActivity.IntentForResult flow = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(0, flow.requestCode);
		// 0 is RESULT_CANCELED: a failure is logged and the flow starts again with request code 0;
		// -1, RESULT_OK, leaves no further request.
		shadowOf(a).receiveResult(flow.intent, 0, null);
		idle(0);
		assertTrue(logs.contains("Update flow failed! Result code: 0"));
		flow = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(0, flow.requestCode);
		shadowOf(a).receiveResult(flow.intent, -1, null);
		idle(0);
		assertNull(shadowOf(a).getNextStartedActivityForResult());
	}
}
