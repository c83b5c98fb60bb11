// lib.coroutines.Scope: the app's name for kotlinx CoroutineScope.
package lib.coroutines;

import kotlinx.coroutines.CoroutineScope;

public interface Scope extends CoroutineScope {
}
