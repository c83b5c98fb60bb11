package app.boxing.timer;

import com.zentenix.simpleboxingtimer.MainActivity;

import app.timer.TimerObserver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import lib.compat.Results;
import lib.coroutines.Scope;
import lib.kotlin.VoidResult;
import lib.kotlin.coroutines.Completion;
import lib.kotlin.coroutines.impl.SuspendBlock;
import lib.kotlin.functions.TwoArgFunction;

/**
 * Run in the activity's lifecycle scope once it is started: observes the phase and the seconds
 * left until the scope ends.
 */
public final class StartupBlock extends SuspendBlock implements TwoArgFunction {

	public Scope scope;
	/** 0 before observing, 1 once observe() has suspended. */
	public int label;


	public StartupBlock(final MainActivity activity, Completion completion) {
		super(2, completion);

		this.activity = activity;
	}


	@Override
	public final Completion<VoidResult> create(Object value, Completion<?> completion) {

		final StartupBlock newBlock = new StartupBlock(this.activity, completion);
		newBlock.scope = (Scope) value;

		return (Completion<VoidResult>) (Completion) newBlock;
	}


	@Override
	public final Object invoke(Object value, Object completion) {
		// Called with the lifecycle's own continuation, so it goes through the bridging create.
		return ((StartupBlock) (Completion) create(value, (Continuation<?>) completion)).invokeSuspend(VoidResult.INSTANCE);
	}


	@Override
	public final Object invokeSuspend(Object result) {
		Results.checkResult(result);
		if (label == 0) {
			label = 1;
			Object observed = new TimerObserver(this.activity).observe(this);
			if (observed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
				return observed;
			}
		}

		return VoidResult.INSTANCE;
	}

	public final MainActivity activity;
}
