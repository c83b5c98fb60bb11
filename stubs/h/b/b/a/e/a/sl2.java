// Stand-in for the Mobile Ads SDK's client singleton: reads feature flags, which keep their defaults.
package h.b.b.a.e.a;

public final class sl2 {

	public static final sl2 j = new sl2();

	public final Flags f = new Flags();


	public static final class Flags {
		public final <T> T a(p<T> flag) {
			return flag.a;
		}
	}
}
