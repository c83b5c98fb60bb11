// Stand-in for Play Core's in-app update component holder: the shared component, built once by the caller.
package h.b.b.b.a.a;

public final class t {

	public static u a;
}
