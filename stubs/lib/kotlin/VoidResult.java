// lib.kotlin.VoidResult: the app's name for kotlin.Unit (final, so INSTANCE is Unit's own).
package lib.kotlin;

import kotlin.Unit;

public final class VoidResult {

	public static final Unit INSTANCE = Unit.INSTANCE;


	private VoidResult() {
	}
}
