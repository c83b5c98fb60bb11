// Stand-in for the Mobile Ads SDK's settings manager: a per-process singleton that keeps the
// initialization state and the listeners waiting for it.
package h.b.b.a.e.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import lib.ads.InitListener;
import lib.ads.InitStatus;

public final class co2 {

	private static co2 instance;

	public final Object b = new Object();						// guards the fields below
	public boolean d;											// initialization in progress
	public boolean e;											// initialization finished
	public final List<InitListener> a_4 = new ArrayList<InitListener>();	// listeners waiting for the end of initialization
	public wm2 c;
	public final h.b.b.a.a.p g_4 = new h.b.b.a.a.p();
	public ho2 h_3;


	public static synchronized co2 e() {
		if (instance == null) {
			instance = new co2();
		}
		return instance;
	}


	public final InitStatus a() {
		synchronized (b) {
			return new InitStatus(e);
		}
	}


	public final String b() {
		return "stand-in";
	}


	public final void d(Context context) {
		if (c == null) {
			c = new wm2();
		}
	}


	/**
	 * Handed to the service by the caller; the stand-in service keeps nothing from it.
	 */
	public final class a {
		public a(Object unused) {}
	}
}
