// Stand-in for the Mobile Ads SDK's feature flag: holds its default value, which is its value.
package h.b.b.a.e.a;

public final class p<T> {

	public final T a;


	public p(T a) {
		this.a = a;
	}
}
