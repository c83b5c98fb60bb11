// lib.kotlin.coroutines.Completion: the app's name for kotlin Continuation.
package lib.kotlin.coroutines;

import kotlin.coroutines.Continuation;

/**
 * T only labels the result: in Java every continuation is resumed with an Object, and kotlin's
 * own blocks are Continuation<Object>, so a Completion<Unit> block may be cast to its class.
 */
public interface Completion<T> extends Continuation<Object> {
}
