// Stand-in for Play Core's in-app update info: base of the info the update manager hands out.
package h.b.b.b.a.a;

public abstract class a {}
