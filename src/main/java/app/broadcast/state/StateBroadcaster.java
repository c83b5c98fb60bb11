package app.broadcast.state;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Set;

import app.internal.Source;

/**
 * Registers a broadcast receiver while it is wanted or has listeners, and
 * passes state on to the listeners.
 */
public abstract class StateBroadcaster<StateT> {
	public final Set<StateListener<StateT>> listeners = new HashSet<StateListener<StateT>>();
	public final Context appContext;
	public final Source source;
	public final IntentFilter filter;
	public StateReceiver receiver = null;
	/**
	 * Volatile so a change made on one thread is seen by updateRegistration on another.
	 */
	public volatile boolean wanted = false;


	public StateBroadcaster(Source source,
							IntentFilter filter,
							Context context) {

		this.source = source;
		this.filter = filter;

		// Holds the application context when one exists, so the registration does not keep a
		// shorter-lived context alive.
		Context appctx = context.getApplicationContext();
		this.appContext = appctx != null ? appctx : context;
	}


	/**
	 * Descendant must handle the underlying system broadcast and call notifyListeners.
	 */
	public abstract void onReceive(Context context, Intent intent);


	/**
	 * Iterates a copy so a listener may add or remove listeners from inside onStateChanged without
	 * a ConcurrentModificationException.
	 */
	public final synchronized void notifyListeners(StateT state) {
		// Iterate over a copy of the listeners
		HashSet<StateListener<StateT>> listenersCopy = new HashSet<>(this.listeners);
		for (StateListener<StateT> listener : listenersCopy) {
			listener.onStateChanged(state);
		}
	}

	// Update whether our broadcast receiver is registered
	public final void updateRegistration() {
		// Registers at most one receiver: the null check keeps a second call from registering a
		// duplicate while wanted or while listeners remain.
		if ((this.wanted || !this.listeners.isEmpty()) && this.receiver == null) {
			this.receiver = new StateReceiver(this);
			this.appContext.registerReceiver(this.receiver, this.filter);
		}

		// Unregisters only once nothing wants the broadcast, and clears the field so a later call
		// can register again.
		if (!this.wanted && this.listeners.isEmpty() && this.receiver != null) {
			this.appContext.unregisterReceiver(this.receiver);
			this.receiver = null;
		}
	}
}
