// lib.kotlin.coroutines.impl.SuspendMetadata: the app's name for kotlin DebugMetadata, kept as a plain annotation.
package lib.kotlin.coroutines.impl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SuspendMetadata {

	/**
	 * The class name of the original lambda.
	 */
	String c() default "";

	/**
	 * The source file name.
	 */
	String f() default "";

	/**
	 * The line numbers of the suspension points.
	 */
	int[] l() default {};

	/**
	 * The method name.
	 */
	String m() default "";
}
