// lib.compat.Results: the app's name for kotlin ResultKt.
package lib.compat;

import kotlin.ResultKt;

public final class Results {

	/**
	 * Throws the failure's exception if the result is a failure.
	 */
	public static void checkResult(Object result) {

		ResultKt.throwOnFailure(result);
	}


	private Results() {
	}
}
