// Stand-in for the Mobile Ads SDK's initialization listener: told once the ads service is ready.
package lib.ads;

public interface InitListener {
	void onInitialized(InitStatus status);
}
