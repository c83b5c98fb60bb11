// lib.coroutines.flow.MutableState: the app's name for kotlinx MutableStateFlow.
package lib.coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public interface MutableState<T> extends MutableStateFlow<T> {

	/**
	 * Raw, as Flow and SharedFlow declare the continuation differently and Java needs one method
	 * overriding both.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	Object collect(FlowCollector collector, Continuation completion);
}
