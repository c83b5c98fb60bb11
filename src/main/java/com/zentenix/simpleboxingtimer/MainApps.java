/*
 * Starts Koin when the application process is created. onCreate hands startKoin a setup block that
 * registers this Application as the Android context and reads the appModulesLoader lazy value.
 */
package com.zentenix.simpleboxingtimer;

import android.app.Application;

import app.timer.di.AppModulesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.core.context.GlobalContext;

public final class MainApps extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// Koin setup: Android context, context modules and the app's modules
		final class KoinSetupBlock extends Lambda implements Function1 {
			@Override
			public Object invoke(Object receiver) {
				KoinApplication koinApplication = (KoinApplication) receiver;
				MainApps apps = MainApps.this;
				KoinExtKt.androidContext(koinApplication, apps);
				AppModulesKt.appModulesLoader.getValue();
				return Unit.INSTANCE;
			}

			public KoinSetupBlock() {
				super(1);
			}
		}
		// Application.onCreate runs before any activity is created, so MainActivity's constructor
		// finds Koin already started.
		ContextFunctionsKt.startKoin(new GlobalContext(), new KoinSetupBlock());
	}

}
