package app.broadcast.state;

/**
 * StateT is whatever state type the broadcaster passes on.
 */
public interface StateListener<StateT> {
    /**
     * Called when a broadcast's state changes.
     */
    void onStateChanged(StateT state);
}
