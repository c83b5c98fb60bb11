package com.zentenix.simpleboxingtimer;

import app.timer.MainViewModel;

import i.o.a.a;
import i.o.b.g_2;
import i.o.b.j_2;

/**
 * Lazy initializer resolving MainViewModel from the activity's scope; qualifier and parameters are
 * always null regardless of the arguments.
 */
public final class MainActivity$ViewModelProvider extends g_2 implements a {
	public final j.a.b.n.a scope;
	public final j.a.b.l.a qualifier;
	public final a parameters;

	public MainActivity$ViewModelProvider(j.a.b.n.a scope, j.a.b.l.a qualifier, a parameters) {
		super(0);
		this.scope = scope;
		this.qualifier = null;
		this.parameters = null;
	}

	@Override
	public final Object b() {
		j.a.b.n.a targetScope = this.scope;
		j.a.b.l.a targetQualifier = this.qualifier;
		a targetParameters = this.parameters;
		return targetScope.c(j_2.a(MainViewModel.class), targetQualifier, targetParameters);
	}
}
