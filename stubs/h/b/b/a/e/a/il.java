// Stand-in for the Mobile Ads SDK's main-thread utilities: a Handler on the main looper.
package h.b.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public final class il {

	public static final Handler b = new Handler(Looper.getMainLooper());
}
