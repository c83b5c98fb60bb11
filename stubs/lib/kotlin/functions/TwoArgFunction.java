// lib.kotlin.functions.TwoArgFunction: the app's name for kotlin Function2, on Objects as the bell players use it.
package lib.kotlin.functions;

import kotlin.jvm.functions.Function2;

/**
 * Not generic: a raw Function2 next to SuspendLambda's Function<Object> would not compile.
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
