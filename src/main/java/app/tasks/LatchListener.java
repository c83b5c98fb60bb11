package app.tasks;

import java.util.concurrent.CountDownLatch;

/**
 * Counts down a latch when the Task succeeds or fails.
 */
public final class LatchListener implements SuccessListener, FailureListener {

	/**
	 * A count of one means the first success or failure releases waiters; later calls change
	 * nothing.
	 */
	public final CountDownLatch latch = new CountDownLatch(1);


	/**
	 * The argument is ignored.
	 */
	public LatchListener(byte[] source) {}

	@Override
	public final void onSuccess(Object data) {
		latch.countDown();
	}

	@Override
	public final void onFailure(Exception e) {
		latch.countDown();
	}
}
