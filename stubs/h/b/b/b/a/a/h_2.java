// Stand-in for Play Core's in-app update module: provides the one update manager.
package h.b.b.b.a.a;

import android.content.Context;

public final class h_2 {

	private b manager;


	public h_2(Context unused) {}


	public final synchronized b a() {
		if (manager == null) {
			manager = new b();
		}
		return manager;
	}
}
