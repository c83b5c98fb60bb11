// lib.kotlin.coroutines.impl.SuspendBlock: the app's name for kotlin SuspendLambda.
package lib.kotlin.coroutines.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import lib.coroutines.Scope;
import lib.kotlin.VoidResult;
import lib.kotlin.coroutines.Completion;

/**
 * A Completion<VoidResult>, so a block may cast what its create returns back to its own class.
 */
public abstract class SuspendBlock extends SuspendLambda implements Completion<VoidResult> {

	public SuspendBlock(int arity, Completion<?> completion) {

		super(arity, completion);
	}


	/**
	 * Makes a fresh block that runs with the given receiver and reports to the given completion.
	 */
	public abstract Completion<VoidResult> create(Object value, Completion<?> completion);


	/**
	 * Called by kotlin (createCoroutineUnintercepted, so kotlinx launch) with a real scope and
	 * continuation; wraps them into a Scope and a Completion for the block's own create.
	 */
	@Override
	@SuppressWarnings({"rawtypes", "unchecked"})
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {

		Object receiver = value;
		if (value instanceof CoroutineScope && !(value instanceof Scope)) {
			CoroutineScope real = (CoroutineScope) value;
			Scope scope = real::getCoroutineContext;
			receiver = scope;
		}

		Completion<?> handoff = completion instanceof Completion || completion == null
				? (Completion<?>) completion
				: new Handoff((Continuation<Object>) completion);

		return (Continuation) create(receiver, handoff);
	}


	/**
	 * A Completion handing the context and the result on to a real continuation.
	 */
	public static final class Handoff implements Completion<Object> {

		public final Continuation<Object> continuation;


		public Handoff(Continuation<Object> continuation) {

			this.continuation = continuation;
		}


		@Override
		public CoroutineContext getContext() {

			return continuation.getContext();
		}


		@Override
		public void resumeWith(Object result) {

			continuation.resumeWith(result);
		}
	}
}
