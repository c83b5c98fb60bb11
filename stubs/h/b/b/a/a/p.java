// Stand-in for the Mobile Ads SDK's request configuration: -1 means unset, so none is sent.
package h.b.b.a.a;

public final class p {

	public int a = -1;
	public int b = -1;
}
