// lib.lifecycle.LiveValue: the app's name for androidx MutableLiveData.
package lib.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class LiveValue<T> extends MutableLiveData<T> {

	/**
	 * Sets the value at once, on the calling (main) thread.
	 */
	public void update(T value) {

		setValue(value);
	}


	/**
	 * Same as update: sets the value at once.
	 */
	public void h(T value) {

		setValue(value);
	}


	/**
	 * Observes the value while the owner is at least started.
	 */
	public void d(LifecycleOwner owner, ValueObserver<? super T> observer) {

		observe(owner, observer);
	}
}
