/*
 * Base for Robolectric tests that drive MainActivity. It records each media source handed to
 * ShadowMediaPlayer and each Timber message, then offers helpers to open the activity, advance the
 * main looper, click views, set pickers and check the round label, time text and time colour.
 * hooks sets up the recording before open builds the activity, so setup is caught too; unhook
 * removes the tree and stops Koin after each test.
 */
package com.zentenix.simpleboxingtimer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import app.timer.di.AppModulesKt;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import timber.log.Timber;

abstract class TimerScreen {
	static final int BELL = R.raw.end_round_bell, WARN = R.raw.warning_sound, WHITE = 0xFFFFFFFF, GREEN = 0xFF4CAF50;
	final List<DataSource> sounds = new ArrayList<>();
	final List<String> logs = new ArrayList<>();
	final Timber.Tree tree = new Timber.Tree() {
		@Override protected void log(int priority, String tag, String message, Throwable t) { logs.add(message); }
	};
	MainActivity a;

	@Before public void hooks() {
		// Each prepared source is logged once and reported as 500 ms long with no preparation
		// delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> { sounds.add(ds); return new ShadowMediaPlayer.MediaInfo(500, 0); });
		Timber.plant(tree);
		// MainApps loads the module through a lazy that runs once per sandbox, not once per Koin start
		if (!AppModulesKt.appModule.isLoaded()) ContextFunctionsKt.loadKoinModules(AppModulesKt.appModule);
	}

	@After public void unhook() { Timber.uproot(tree); ContextFunctionsKt.stopKoin(); }

	MainActivity open() { a = Robolectric.buildActivity(MainActivity.class).setup().get(); idle(0); return a; }
	static void idle(int s) { ShadowLooper.idleMainLooper(s, TimeUnit.SECONDS); }
	static void idleMs(int ms) { ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS); }
	static void tap(View v) { v.performClick(); idleMs(500); }
	static boolean shows(View v) { return v.getVisibility() == View.VISIBLE; }

	static void pick(NumberPicker p, int v) {
		int old = p.getValue();
		p.setValue(v);
		// NumberPicker.setValue does not notify listeners, so the listener is called by hand with
		// the old and new values.
		shadowOf(p).getOnValueChangeListener().onValueChange(p, old, v);
		idle(0);
	}

	TextView tv(int id) { return a.findViewById(id); }
	String round() { return tv(R.id.tvRound).getText().toString(); }
	String time() { return tv(R.id.tvTime).getText().toString(); }
	int color() { return tv(R.id.tvTime).getCurrentTextColor(); }

	int played(int raw) {
		DataSource d = DataSource.toDataSource("android.resource://" + a.getPackageName() + "/" + raw);
		// Counts plays of one raw sound by matching its android.resource URI; for example, two
		// bell plays give played(BELL) == 2.
		return (int) sounds.stream().filter(d::equals).count();
	}

	static String mmss(int s) { return String.format("%02d:%02d", s / 60, s % 60); }

	void screen(String round, int secs, int color) {
		assertEquals(round, round());
		// A negative secs means the time text must be empty.
		if (secs < 0) assertEquals("", time());
		else secs(secs);
		assertEquals(color, color());
	}

	void secs(int s) {
		String t = time();
		// Allows one second of slack: secs(65) accepts "01:05" or "01:04".
		assertTrue(t, t.equals(mmss(s)) || t.equals(mmss(s - 1)));
	}

	void radios(boolean enabled) {
		for (int id : new int[] {R.id.radioOff, R.id.radioTenSec, R.id.radioThirtySec}) assertEquals(enabled, a.findViewById(id).isEnabled());
	}
}
