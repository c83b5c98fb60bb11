// lib.kotlin.functions.NoArgFunction: the app's name for kotlin Function0.
package lib.kotlin.functions;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction<R> extends Function0<R> {
}
