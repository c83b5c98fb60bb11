/*
 * Supplies a new DiagnosticsInfo on every get(), built from whatever context the wrapped provider
 * returns at that moment.
 */
package app.diagnostics;

import android.content.Context;

import app.internal.Provider;

public final class DiagnosticsProvider implements Provider {

	public final Provider<Context> contextProvider;


	public DiagnosticsProvider(Provider<Context> contextProvider) {

		this.contextProvider = contextProvider;
	}


	@Override
	public final Object get() {

		Context context = this.contextProvider.get();
		return new DiagnosticsInfo(context);
	}
}
