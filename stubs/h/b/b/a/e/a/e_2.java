// Stand-in for the Mobile Ads SDK's request configuration parcel: wraps a configuration for the service.
package h.b.b.a.e.a;

public final class e_2 {

	public final h.b.b.a.a.p configuration;


	public e_2(h.b.b.a.a.p configuration) {
		this.configuration = configuration;
	}
}
