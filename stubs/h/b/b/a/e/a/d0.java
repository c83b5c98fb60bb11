// Stand-in for the Mobile Ads SDK's flag registry: the init flag is on, so the ads service's own
// init-complete callback is the only one that tells the listener.
package h.b.b.a.e.a;

import android.content.Context;

public final class d0 {

	public static final p<Boolean> G2 = new p<Boolean>(Boolean.TRUE);


	public static void a(Context context) {}
}
