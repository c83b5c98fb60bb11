// Stand-in for the Mobile Ads SDK's ads service: no network; initialization completes at once and
// its callback is posted to the main looper.
package h.b.b.a.e.a;

public final class wm2 {

	public final void M1(co2.a unused) {}


	public final void A5(nb unused) {}


	public final void S0() {}


	/**
	 * Posts the init-complete callback to the main looper, so it runs after the caller's
	 * initialization block has returned, as a real service would.
	 */
	public final void c8(String unused, h.b.b.a.c.b<? extends Runnable> callback) {
		il.b.post(callback.a);
	}


	public final void F1(e_2 unused) {}
}
