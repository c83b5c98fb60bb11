// Stand-in for the Mobile Ads SDK's fallback notice: tells one listener. The stand-in's init flag is
// on, so MainActivity never posts it.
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
		listener.onInitialized(manager.a());
	}
}
