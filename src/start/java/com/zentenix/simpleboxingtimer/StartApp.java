/*
 * Finds the launcher activity class from the launch intent, lets Robolectric build and show it,
 * and runs the main looper on before reading views by id. Labels print quoted, pickers as current
 * choice and count, buttons as shown or hidden, radios as enabled and checked; the decor view is
 * then drawn into an ARGB bitmap.
 */
package com.zentenix.simpleboxingtimer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: Robolectric, the app's host here, does what a phone does when the
 * app is opened. It creates MainApps, opens the launcher activity named in the manifest, lets the
 * main looper run on for a few seconds, then prints what the screen shows and saves it as a PNG.
 * It asserts nothing and is not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Without a launcher activity, launch is null and this line throws; asSubclass throws if
		// the named class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup takes the activity through create, start and resume and makes it visible, so its
		// views are laid out before they are read.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// Robolectric's main looper is paused; this runs the tasks due within the next 3 seconds
		// of its clock.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

		System.out.println("Application: " + context.getClass().getName() + ", activity: " + launcher.getName());
		System.out.println("Round label: " + text(activity, R.id.tvRound));
		System.out.println("Time:        " + text(activity, R.id.tvTime));
		System.out.println("Rest:        " + choice(activity, R.id.restTimePicker));
		System.out.println("Round time:  " + choice(activity, R.id.roundTimePicker));
		System.out.println("Rounds:      " + choice(activity, R.id.roundCountPicker));
		for (int id : new int[] {R.id.btnStart, R.id.btnStop, R.id.btnRestart}) {
			Button button = activity.findViewById(id);
			System.out.println("Button " + button.getText() + ": " + (button.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
		}
		for (int id : new int[] {R.id.radioOff, R.id.radioTenSec, R.id.radioThirtySec}) {
			RadioButton radio = activity.findViewById(id);
			System.out.println("Radio " + radio.getText() + ": " + (radio.isEnabled() ? "enabled" : "disabled")
					+ (radio.isChecked() ? ", checked" : ""));
		}

		View root = activity.getWindow().getDecorView();
		// createBitmap rejects a width or height of 0, so this relies on the layout done by setup.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// Relative to the working directory; if target does not exist, FileOutputStream throws.
		File png = new File("target/start-screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved to " + png.getAbsolutePath());
	}

	private static String text(Activity activity, int id) {
		return "\"" + ((TextView) activity.findViewById(id)).getText() + "\"";
	}

	private static String choice(Activity activity, int id) {
		NumberPicker picker = activity.findViewById(id);
		// The picker value indexes displayedValues; for value 2 of 5 entries this prints the third
		// entry and (5 choices).
		return picker.getDisplayedValues()[picker.getValue()] + " (" + picker.getDisplayedValues().length + " choices)";
	}
}
