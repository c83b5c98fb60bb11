// lib.coroutines.flow.MutableStateImpl: the app's name for kotlinx StateFlowImpl; hands every call on to a real MutableStateFlow(initial).
package lib.coroutines.flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import lib.coroutines.flow.internal.Markers;

public final class MutableStateImpl<T> implements MutableState<T> {

	/**
	 * The real state flow; every call is handed on to it.
	 */
	public final MutableStateFlow<T> flow;


	/**
	 * Markers.NULL as the initial value means null.
	 */
	@SuppressWarnings("unchecked")
	public MutableStateImpl(Object initial) {

		this.flow = StateFlowKt.MutableStateFlow(initial == Markers.NULL ? null : (T) initial);
	}


	@Override
	public T getValue() {

		return flow.getValue();
	}


	@Override
	public void setValue(T value) {

		flow.setValue(value);
	}


	@Override
	public boolean compareAndSet(T expect, T update) {

		return flow.compareAndSet(expect, update);
	}


	@Override
	public Object emit(T value, Continuation<? super Unit> completion) {

		return flow.emit(value, completion);
	}


	@Override
	public boolean tryEmit(T value) {

		return flow.tryEmit(value);
	}


	@Override
	public StateFlow<Integer> getSubscriptionCount() {

		return flow.getSubscriptionCount();
	}


	@Override
	public void resetReplayCache() {

		flow.resetReplayCache();
	}


	@Override
	public List<T> getReplayCache() {

		return flow.getReplayCache();
	}


	/**
	 * Suspends until cancelled.
	 */
	@Override
	@SuppressWarnings({"rawtypes", "unchecked"})
	public Object collect(FlowCollector collector, Continuation completion) {

		return flow.collect(collector, completion);
	}
}
