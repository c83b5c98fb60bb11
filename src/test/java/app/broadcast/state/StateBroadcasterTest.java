/*
 * Checks StateBroadcaster through a subclass whose onReceive passes each intent's action to
 * notifyListeners, so a delivered broadcast lands in got. registered counts StateReceiver
 * instances registered on the shadow application, and update runs updateRegistration and checks
 * that count.
 */
package app.broadcast.state;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateBroadcasterTest {
	static final String ACTION = "app.test.STATE";
	final Application app = RuntimeEnvironment.getApplication();
	final List<String> got = new ArrayList<>();
	final StateBroadcaster<String> b = new StateBroadcaster<String>(null, new IntentFilter(ACTION), app) {
		@Override public void onReceive(Context c, Intent i) { notifyListeners(i.getAction()); }
	};

	long registered() {
		return shadowOf(app).getRegisteredReceivers().stream().filter(w -> w.broadcastReceiver instanceof StateReceiver).count();
	}

	void update(long expected) {
		b.updateRegistration();
		assertEquals(expected, registered());
	}

	@Test public void keepsOneReceiverWhileWantedOrListenedToAndDropsItWhenNeither() {
		StateListener<String> l = got::add;
		// Trace: a listener alone gives 1, a second update stays at 1, wanted alone keeps 1,
		// neither gives 0, wanted again gives 1.
		b.listeners.add(l);
		update(1);
		update(1);
		b.wanted = true;
		b.listeners.remove(l);
		update(1);
		b.wanted = false;
		update(0);
		b.wanted = true;
		update(1);
	}

	@Test public void aBroadcastReachesOnReceive() {
		b.listeners.add(got::add);
		b.updateRegistration();
		app.sendBroadcast(new Intent(ACTION));
		// Delivery is queued on the paused main looper, so got stays empty until it idles.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(ACTION), got);
	}

	@Test public void notifyReachesEveryListenerAlsoWhenListenersRemoveThemselves() {
		for (int i = 0; i < 3; i++) {
			// Listeners 1 and 2 remove themselves during notification; all three still get s and
			// only the first remains.
			boolean leave = i > 0;
			b.listeners.add(new StateListener<String>() {
				@Override public void onStateChanged(String s) { got.add(s); if (leave) b.listeners.remove(this); }
			});
		}
		b.notifyListeners("s");
		assertEquals(List.of("s", "s", "s"), got);
		assertEquals(1, b.listeners.size());
	}
}
