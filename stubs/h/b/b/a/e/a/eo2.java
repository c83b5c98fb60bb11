// Stand-in for the Mobile Ads SDK's fallback notice: tells one listener, unless the init-complete
// callback already took it from the queue and told it.
package h.b.b.a.e.a;

import lib.ads.InitListener;

public final class eo2 implements Runnable {

	public final co2 manager;
	public final InitListener listener;


	public eo2(co2 manager, InitListener listener) {
		this.manager = manager;
		this.listener = listener;
	}


	@Override
	public final void run() {
		synchronized (manager.b) {
			if (!manager.a_4.remove(listener)) {
				return;
			}
		}
		listener.onInitialized(manager.a());
	}
}
