/*
 * Forwards each broadcast delivered to this receiver straight to its owning StateBroadcaster,
 * which reads the intent and notifies that broadcaster's listeners.
 */
package app.broadcast.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Passes every received broadcast on to its owner
public final class StateReceiver extends BroadcastReceiver {
    public final StateBroadcaster owner;


    public StateReceiver(StateBroadcaster owner) {

        this.owner = owner;
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        owner.onReceive(context, intent);
    }
}
