/*
 * Runs as a Kotlin suspend block: invoke builds a fresh copy through create, which stores the
 * scope, and starts it with invokeSuspend. invokeSuspend steps a two-state machine on label and
 * passes itself to TimerObserver.observe as the continuation, so when observe suspends, this same
 * object is resumed later and re-enters invokeSuspend at label 1.
 */
package app.boxing.timer;

import com.zentenix.simpleboxingtimer.MainActivity;

import app.timer.TimerObserver;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Run in the activity's lifecycle scope once it is started: observes the phase and the seconds
 * left until the scope ends.
 */
public final class StartupBlock extends SuspendLambda
		implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	public CoroutineScope scope;
	/** 0 before observing, 1 once observe() has suspended. */
	public int label;


	public StartupBlock(final MainActivity activity, Continuation<Object> completion) {
		// Arity 2 matches Function2: a scope and a continuation.
		super(2, completion);

		this.activity = activity;
	}


	@Override
	@SuppressWarnings({"rawtypes", "unchecked"})
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {

		final StartupBlock newBlock = new StartupBlock(this.activity, (Continuation<Object>) completion);
		newBlock.scope = (CoroutineScope) value;

		return (Continuation) newBlock;
	}


	@Override
	public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
		return ((StartupBlock) (Continuation<?>) create(value, completion)).invokeSuspend(Unit.INSTANCE);
	}


	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		if (label == 0) {
			// Set before the call, so the resumed pass skips observing and only rethrows a failure
			// or finishes.
			label = 1;
			Object observed = new TimerObserver(this.activity).observe(this);
			if (observed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
				return observed;
			}
		}

		return Unit.INSTANCE;
	}

	public final MainActivity activity;
}
