/*
 * Builds MainActivity's view model on demand: invoke asks the stored Koin scope for a
 * MainViewModel, passing the qualifier and parameters fields. MainActivity wraps this in a lazy,
 * so the scope is asked on the first getViewModel call and the result is then cached.
 */
package com.zentenix.simpleboxingtimer;

import app.timer.MainViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class MainActivity$ViewModelProvider extends Lambda implements Function0 {
	public final Scope scope;
	public final Qualifier qualifier;
	public final Function0 parameters;

	public MainActivity$ViewModelProvider(Scope scope, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.scope = scope;
		this.qualifier = null;
		this.parameters = null;
	}

	@Override
	public final Object invoke() {
		return scope.get(Reflection.getOrCreateKotlinClass(MainViewModel.class), qualifier, parameters);
	}
}
