/*
 * Completes a task before adding a success listener on the main executor, then checks that the
 * listener has not run inside addOnSuccessListener but runs with r once the paused main looper is
 * idled.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainThreadExecutorTest {
	@Test public void mainExecutorRunsTheListenerLaterOnTheMainLooper() {
		List<Object> log = new ArrayList<>();
		Task<String> t = new Task<>();
		t.setResult("r");
		t.addOnSuccessListener(TaskExecutors.mainExecutor, log::add);
		assertEquals(List.of(), log);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("r"), log);
	}
}
