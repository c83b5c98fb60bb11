// Stand-in for Play Core's in-app update info: c is the update availability (1 = no update,
// 2 = update available).
package h.b.b.b.a.a;

public final class r extends a {

	public final int c;


	public r(int c) {
		this.c = c;
	}
}
