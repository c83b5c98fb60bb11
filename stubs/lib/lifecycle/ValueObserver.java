// lib.lifecycle.ValueObserver: the app's name for androidx lifecycle Observer.
package lib.lifecycle;

import androidx.lifecycle.Observer;

public interface ValueObserver<T> extends Observer<T> {
}
