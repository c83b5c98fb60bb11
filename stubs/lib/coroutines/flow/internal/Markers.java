// lib.coroutines.flow.internal.Markers: the app's name for kotlinx's internal null surrogate.
package lib.coroutines.flow.internal;

public final class Markers {

	/**
	 * Stands for null where a value must not be null, as the initial value of a state.
	 */
	public static final Object NULL = new Object();


	private Markers() {
	}
}
