// Stand-in for the Mobile Ads SDK's ad request: built from an empty builder, carries nothing.
package h.b.b.a.a;

public final class e_2 {

	public e_2(a builder, Object unused) {}


	public static final class a {
		public a() {}
	}
}
