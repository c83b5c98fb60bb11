// Stand-in for the Mobile Ads SDK's mediation adapter creator: handed to the service, holds nothing.
package h.b.b.a.e.a;

public final class nb {}
