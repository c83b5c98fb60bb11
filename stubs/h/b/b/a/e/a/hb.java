// Stand-in for the Mobile Ads SDK's mediation setup singleton: there is nothing to set up.
package h.b.b.a.e.a;

import android.content.Context;

public final class hb {

	public static hb b;


	public hb() {}


	public final void a(Context context, String unused) {}
}
