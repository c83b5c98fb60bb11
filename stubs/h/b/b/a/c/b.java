// Stand-in for the Mobile Ads SDK's object wrapper: holds one object to hand across to the service.
package h.b.b.a.c;

public final class b<T> {

	public final T a;


	public b(T a) {
		this.a = a;
	}
}
