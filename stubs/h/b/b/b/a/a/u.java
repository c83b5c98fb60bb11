// Stand-in for Play Core's in-app update component: its field f provides the update manager.
package h.b.b.b.a.a;

public final class u {

	public final h_2 f;


	public u(h_2 module) {
		this.f = module;
	}
}
