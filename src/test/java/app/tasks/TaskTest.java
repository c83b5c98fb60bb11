/*
 * Exercises Task and its CallbackQueue with a DirectExecutor, so a listener runs inside the call
 * that triggers it and its entry appears in log at once. addFailure enqueues a FailureDispatcher
 * straight onto the queue and calls notifyIfComplete, so a failure listener added after completion
 * still runs.
 */
package app.tasks;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;

public class TaskTest {
	final List<String> log = new ArrayList<>();
	final Executor direct = new DirectExecutor();

	void addFailure(Task<String> t, String tag) {
		t.callbacks.enqueue(new FailureDispatcher<>(direct, e -> log.add(tag + e.getMessage())));
		t.notifyIfComplete();
	}

	@Test public void successListenersRunOnceAtOnceAlsoWhenAddedLate() {
		Task<String> t = new Task<>();
		t.addOnSuccessListener(direct, r -> log.add("early " + r));
		// Queued before success, this failure listener must stay silent when setResult runs.
		addFailure(t, "failure ");
		assertEquals(List.of(), log);
		t.setResult("r");
		assertEquals(List.of("early r"), log);
		t.addOnSuccessListener(direct, r -> log.add("late " + r));
		assertEquals(List.of("early r", "late r"), log);
	}

	@Test public void failureListenersRunOnceWithTheCauseAlsoWhenAddedLate() {
		Task<String> t = new Task<>();
		addFailure(t, "early ");
		t.addOnSuccessListener(direct, r -> log.add("success"));
		t.setException(new Exception("x"));
		addFailure(t, "late ");
		assertEquals(List.of("early x", "late x"), log);
	}

	@Test public void latchListenerReleasesOnSuccessOrFailure() {
		LatchListener ok = new LatchListener(null), bad = new LatchListener(null);
		Task<String> a = new Task<>(), b = new Task<>();
		a.addOnSuccessListener(direct, ok);
		b.callbacks.enqueue(new FailureDispatcher<>(direct, bad));
		assertEquals(2, ok.latch.getCount() + bad.latch.getCount());
		a.setResult("r");
		b.setException(new Exception());
		assertEquals(0, ok.latch.getCount() + bad.latch.getCount());
	}

	@Test public void secondCompletionThrowsAndKeepsTheFirstOutcome() {
		Task<String> ok = new Task<>(), bad = new Task<>();
		Exception cause = new Exception();
		ok.setResult("a");
		bad.setException(cause);
		// Any second completion throws, whichever way the task first ended.
		assertThrows(IllegalStateException.class, () -> ok.setResult("b"));
		assertThrows(IllegalStateException.class, () -> ok.setException(new Exception()));
		assertThrows(IllegalStateException.class, () -> bad.setException(new Exception()));
		assertThrows(IllegalStateException.class, () -> bad.setResult("b"));
		assertEquals("a", ok.getResult());
		// A failed task's getResult throws a TaskException whose cause is the stored exception.
		assertSame(cause, assertThrows(TaskException.class, bad::getResult).getCause());
	}

	@Test public void getResultBeforeCompletionThrows() {
		assertThrows(IllegalStateException.class, new Task<String>()::getResult);
	}

	@Test public void drainFromInsideAListenerReturnsAndTheOuterDrainRunsTheNewOne() {
		Task<String> t = new Task<>();
		CallbackQueue<String> q = t.callbacks;
		// The inner drain returns while the outer one is running, so a end comes before b; the
		// outer loop then runs b, and c needs a later drain of its own.
		q.enqueue(task -> { log.add("a"); q.enqueue(x -> log.add("b")); q.drain(task); log.add("a end"); });
		q.drain(t);
		q.enqueue(x -> log.add("c"));
		q.drain(t);
		assertEquals(List.of("a", "a end", "b", "c"), log);
	}
}
