// Stand-in for the Mobile Ads SDK's fallback initialization state: holds nothing.
package h.b.b.a.e.a;

public final class ho2 {

	public ho2(co2 unused) {}
}
