package com.zentenix.simpleboxingtimer;

import android.app.Application;

import app.boxing.timer.di.AppModules;

import e.a.m1;

import g.b.k.k_2;

import h.b.b.a.a.y.b.o0;

import i.j_2;
import i.o.a.l;
import i.o.b.f_2;
import i.o.b.g_2;

import j.a.a.b.a.d;
import j.a.b.c;
import j.a.b.i.b;

/**
 * Application entry point starting dependency injection before any activity runs.
 */
public final class MainApps extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// Koin setup: Android context, context modules and the app's modules
		final class KoinSetupBlock extends g_2 implements l {
			@Override
			public Object k(Object receiver) {
				c koinApplication = (c) receiver;
				f_2.e(koinApplication, "$receiver");
				MainApps apps = MainApps.this;
				b level = b.INFO;
				f_2.f(koinApplication, "$this$androidContext");
				f_2.f(apps, "androidContext");
				if (koinApplication.a.b.d(level)) {
					j.a.b.i.c logger = koinApplication.a.b;
					if (logger == null) {
						throw null;
					}
					f_2.f("[init] declare Android Context", "msg");
					logger.b(level, "[init] declare Android Context");
				}
				koinApplication.a.b(k_2.i_2.V0(m1.g(false, false, new j.a.a.b.a.b(apps), 3)));
				koinApplication.a.b(k_2.i_2.V0(m1.g(false, false, new d(apps), 3)));
				// Reading the lazy value is what loads the app modules; the result itself is
				// unused.
				j_2 modulesLoaded = (j_2) AppModules.loadModules.getValue();
				return j_2.a;
			}

			public KoinSetupBlock() {
				super(1);
			}
		}
		o0.m(null, new KoinSetupBlock(), 1);
	}

}
