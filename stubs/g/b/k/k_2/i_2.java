// Stand-in for the SDKs' internal helpers: the Mobile Ads log calls (to android.util.Log) and Play
// Core's check that a builder requirement was set.
package g.b.k.k_2;

import android.util.Log;

public final class i_2 {

	public static void n4(String message, Throwable error) {
		Log.e("Ads", message, error);
	}


	public static void C4(String message) {
		Log.i("Ads", message);
	}


	public static void r4(String message, Throwable error) {
		Log.e("Ads", message, error);
	}


	public static void g(Object required, Class<?> type) {
		if (required == null) {
			throw new IllegalStateException(type.getCanonicalName() + " must be set");
		}
	}
}
