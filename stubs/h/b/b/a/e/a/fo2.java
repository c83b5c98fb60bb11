// Stand-in for the Mobile Ads SDK's init-complete callback: marks the settings manager initialized
// and tells each queued listener once.
package h.b.b.a.e.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import lib.ads.InitListener;
import lib.ads.InitStatus;

public final class fo2 implements Runnable {

	public final co2 manager;


	public fo2(co2 manager, Context unused) {
		this.manager = manager;
	}


	@Override
	public final void run() {
		List<InitListener> waiting;
		synchronized (manager.b) {
			manager.d = false;
			manager.e = true;
			waiting = new ArrayList<InitListener>(manager.a_4);
			manager.a_4.clear();
		}

		// Told outside the lock, so a listener may use the manager again.
		InitStatus status = manager.a();
		for (InitListener listener : waiting) {
			listener.onInitialized(status);
		}
	}
}
