// Stand-in for the Mobile Ads SDK's initialization status: only says whether initialization finished.
package lib.ads;

public final class InitStatus {

	public final boolean initialized;


	public InitStatus(boolean initialized) {
		this.initialized = initialized;
	}
}
