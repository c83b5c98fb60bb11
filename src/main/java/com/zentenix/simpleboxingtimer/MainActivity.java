/*
 * Runs a boxing round timer on one screen. onCreate inflates the binding, fills three number
 * pickers from lazily loaded string arrays, wires the buttons and view-model observers, and starts
 * ads and an update check. startTimer hands the view model a duration and a
 * MainActivity$TimerCallback. That callback raises the round count and calls advanceInterval,
 * showRoundLabel or resetTimer, and the first two call startTimer again. The round, pause, phase
 * and duration fields carry the timer state between these calls. binding must be set by onCreate
 * before any of them run.
 */
package com.zentenix.simpleboxingtimer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.LazyThreadSafetyMode;

import h.b.b.a.a.p;
import h.b.b.a.e.a.co2;
import h.b.b.a.e.a.d0;
import h.b.b.a.e.a.e_2;
import h.b.b.a.e.a.eo2;
import h.b.b.a.e.a.fo2;
import h.b.b.a.e.a.hb;
import h.b.b.a.e.a.ho2;
import h.b.b.a.e.a.il;
import h.b.b.a.e.a.nb;
import h.b.b.a.e.a.sl2;
import h.b.b.a.e.a.wm2;
import h.b.b.b.a.a.r;
import h.b.b.b.a.a.t;
import h.b.b.b.a.a.u;
import app.tasks.SuccessListener;
import app.tasks.Task;
import app.tasks.TaskExecutors;
import app.timer.AdsInitializer;
import app.timer.ButtonClickListener;
import app.timer.EndBellPlayer;
import app.timer.MainViewModel;
import app.timer.RadioCheckListener;
import app.timer.RadioEnabledObserver;
import app.timer.RestTimeObserver;
import app.timer.RoundValueObserver;
import app.timer.SelectionObserver;
import app.timer.StartBellPlayer;
import app.boxing.timer.StartupBlock;
import app.timer.TimerDurationObserver;
import app.timer.SetCountObserver;
import app.boxing.timer.databinding.ActivityMainBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;
import org.koin.core.logger.Level;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.ext.KClassExtKt;

import org.koin.androidx.scope.ScopeObserver;

import timber.log.Timber;

public final class MainActivity extends AppCompatActivity {

	/**
	 * Number of rounds in the session; the timer callbacks reset the session once currentRound
	 * reaches it, and restartActivity sets it back to 0.
	 */
	public int totalRounds;
	/**
	 * Zero-based count of finished rounds; labels show currentRound + 1, so 2 finished rounds out
	 * of 5 display "Round 3 / 5".
	 */
	public int currentRound;
	/**
	 * While non-zero, startTimer runs only this remainder in place of a full round or rest; the
	 * callbacks for the remainder set it back to 0.
	 */
	public int pauseSeconds;
	/**
	 * Selects what startTimer runs: 0 a round, 1 a rest, any other value no timer. This is the
	 * activity's own field; setTimerPhase on the view model does not write it.
	 */
	public int timerPhase;
	/**
	 * Null until onCreate; every reader here throws UninitializedPropertyAccessException while it
	 * is still null.
	 */
	public ActivityMainBinding binding;
	public Integer pendingValue;
	/**
	 * Used by startTimer when no pause is pending; restartActivity zeroes both durations.
	 */
	public long roundDurationMillis;
	/**
	 * A value of 0 makes advanceInterval skip the rest and start the next round at once.
	 */
	public long restDurationMillis;

	public final Lazy viewModelDelegate;

	/**
	 * Loaded on first use, which happens in onCreate after the activity has a context, because
	 * getResources cannot be read during construction.
	 */
	public final Lazy restTimeOptions;

	public final Lazy roundTimeOptions;

	public final Lazy whichRoundOptions;

	public MainActivity() {
		// The id joins the full class name, "@" and the identity hash, so each activity instance
		// looks up its own scope.
		String scopeId = KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(MainActivity.class)) + "@" + System.identityHashCode(this);
		Koin koin = ComponentCallbackExtKt.getKoin(this);
		// Each throw null raises a NullPointerException, so construction fails if Koin or its
		// registry is absent.
		if (koin == null) {
			throw null;
		}
		ScopeRegistry scopeRegistry = koin.get_scopeRegistry();
		if (scopeRegistry == null) {
			throw null;
		}
		// A scope already registered under this id is reused, not created again.
		Scope scope = scopeRegistry.getScopes().get(scopeId);
		if (scope == null) {
			// no scope for this activity yet: create one and close it on destroy
			TypeQualifier scopeName = new TypeQualifier(Reflection.getOrCreateKotlinClass(MainActivity.class));
			Koin scopeKoin = ComponentCallbackExtKt.getKoin(this);
			if (scopeKoin == null) {
				throw null;
			}
			if (scopeKoin.get_logger().isAt(Level.DEBUG)) {
				scopeKoin.get_logger().debug("!- create scope - id:'" + scopeId + "' q:" + scopeName);
			}
			scope = scopeKoin.get_scopeRegistry().createScope(scopeId, scopeName, this);
			getLifecycle().addObserver(new ScopeObserver(Lifecycle.Event.ON_DESTROY, this, scope));
		}
		MainActivity$ViewModelProvider provider = new MainActivity$ViewModelProvider(scope, null, null);
		// NONE does no locking, so the first getViewModel calls should come from one thread or the
		// scope may be asked twice.
		viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, provider);
		// These lazies use the default synchronized mode; the index picks the array in
		// MainActivity$OptionsLoader.
		restTimeOptions = LazyKt.lazy(new MainActivity$OptionsLoader(0, this));
		roundTimeOptions = LazyKt.lazy(new MainActivity$OptionsLoader(1, this));
		whichRoundOptions = LazyKt.lazy(new MainActivity$OptionsLoader(2, this));
	}

	/**
	 * Ends the session after the last round: zeroes currentRound, clears the label and time, shows
	 * Start again and plays the end bell. The view model goes back to disabled, phase 0 and bell
	 * mode 0. totalRounds and both durations are kept, unlike in restartActivity.
	 */
	public static final void resetTimer(MainActivity activity) {
		activity.currentRound = 0;

		ActivityMainBinding views = activity.binding;

		if (views == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		views.setRound("Round 0 / 0");
		views.setTime(null);
		views.setIsRunning(Boolean.FALSE);
		View stopView = views.btnStop;
		// The buttons are swapped only when Stop is showing.
		if (stopView.getVisibility() == View.VISIBLE) {
			Button btnStop = views.btnStop;
			btnStop.setVisibility(View.GONE);
			Button btnStart = views.btnStart;
			btnStart.setVisibility(View.VISIBLE);
		}

		MainViewModel viewModel = activity.getViewModel();
		if (viewModel == null) {
			throw null;
		}
		// The bell runs as a coroutine in the view model's scope, so it outlives this call and is
		// cancelled if that scope is cleared.
		BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
			new EndBellPlayer(viewModel, null));
		viewModel.setEnabled(false);
		viewModel.setTimerPhase(0);
		viewModel.setBellMode(0);
	}

	/**
	 * Cancels the view-model timer, clears the round fields and durations, then finishes and
	 * relaunches this activity with its own intent.
	 */
	public static final void restartActivity(MainActivity activity) {
		MainViewModel viewModel = activity.getViewModel();
		viewModel.cancelTimer();
		viewModel.setEnabled(false);
		viewModel.setBellMode(0);

		ActivityMainBinding views;

		if ((views = activity.binding) == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		views.setRound("Round 0 / 0");
		views.setTime(null);
		views.setIsRunning(Boolean.FALSE);
		activity.roundDurationMillis = 0L;
		activity.restDurationMillis = 0L;
		activity.totalRounds = 0;
		activity.currentRound = 0;
		activity.finish();
		activity.startActivity(activity.getIntent());
		// Passing 0 for both animations shows the relaunch with no transition.
		activity.overridePendingTransition(0, 0);
	}

	/**
	 * Starts the next round after a rest. It labels the round currentRound + 1 of totalRounds, so
	 * currentRound 1 with totalRounds 3 gives "Round 2 / 3". It then sets the view-model phase to
	 * 0 and calls startTimer. currentRound is not changed here; the timer callbacks raise it when
	 * a round ends.
	 */
	public static final void showRoundLabel(MainActivity activity) {
		ActivityMainBinding views;

		if ((views = activity.binding) != null) {
			StringBuilder label = new StringBuilder("Round ");
			label.append(activity.currentRound + 1);
			label.append(" / ");
			label.append(activity.totalRounds);
			views.setRound(label.toString());
			activity.getViewModel().setTimerPhase(0);
			activity.startTimer();
			return;
		}

		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	/**
	 * Chooses what follows a finished round that was not the last. With restDurationMillis 0 the
	 * rest is skipped and the next round is labelled and started as in showRoundLabel. Otherwise
	 * the end bell plays, the view-model phase becomes 1 and startTimer runs. startTimer switches
	 * on this activity's timerPhase field, not on the view-model phase set here.
	 */
	public static final void advanceInterval(MainActivity activity) {
		ActivityMainBinding views;
		if (activity.restDurationMillis == 0L) {
			views = activity.binding;
			if (views != null) {
				StringBuilder label = new StringBuilder("Round ");
				label.append(activity.currentRound + 1);
				label.append(" / ");
				label.append(activity.totalRounds);
				views.setRound(label.toString());
				activity.getViewModel().setTimerPhase(0);
				activity.startTimer();
				return;
			}
		} else {
			MainViewModel viewModel = activity.getViewModel();
			if (viewModel == null) {
				throw null;
			}
			BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
				new EndBellPlayer(viewModel, null));
			viewModel.setTimerPhase(1);
			activity.startTimer();
			return;
		}

		// Reached only when restDurationMillis is 0 and binding is still null.
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	/**
	 * Starts one interval; a non-zero pauseSeconds, the seconds left when Stop was tapped, runs
	 * instead as a countdown of pauseSeconds * 1000 ms (e.g. 3 s gives 3000 ms) that ends it.
	 */
	public final void startTimer() {
		// Before the first round no callback has raised currentRound, so the label is set here;
		// totalRounds 4 shows "Round 1 / 4".
		if (currentRound == 0) {
			ActivityMainBinding views = binding;
			if (views != null) {
				StringBuilder label = new StringBuilder("Round 1 / ");
				label.append(totalRounds);
				views.setRound(label.toString());
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		}

		MainViewModel viewModel = getViewModel();
		// The view model is enabled before the phase switch, even if timerPhase matches no case
		// and the method returns without a timer.
		viewModel.setEnabled(true);
		MainViewModel timerViewModel = null;
		MainActivity$TimerCallback callback;
		long durationMillis;
		// Callback indexes pair up by phase: phase 0 uses 0 for a resumed remainder and 1 for a
		// full round, and phase 1 uses 2 and 3 for rest. Only 0 and 1 raise currentRound.
		switch (timerPhase) {
			case 0: {
				if (pauseSeconds != 0) {
					timerViewModel = getViewModel();
					// The cast to long comes before the multiply, so the product is computed in
					// long arithmetic.
					durationMillis = (long) pauseSeconds * 1000L;
					callback = new MainActivity$TimerCallback(0, this);
				} else {
					// The start bell plays only when a round begins, not when a stopped one
					// resumes.
					BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
						new StartBellPlayer(viewModel, null));
					timerViewModel = getViewModel();
					// When this round ends, callback 1 raises currentRound and resets after the
					// last round; with totalRounds 3 that happens when currentRound becomes 3.
					durationMillis = roundDurationMillis;
					callback = new MainActivity$TimerCallback(1, this);
				}
				break;
			}
			case 1: {
				if (pauseSeconds != 0) {
					timerViewModel = getViewModel();
					durationMillis = (long) pauseSeconds * 1000L;
					callback = new MainActivity$TimerCallback(2, this);
				} else {
					timerViewModel = getViewModel();
					durationMillis = restDurationMillis;
					callback = new MainActivity$TimerCallback(3, this);
				}
				break;
			}
			default: {
				return;
			}
		}

		// Each case above sets timerViewModel, durationMillis and callback before breaking, so
		// exactly one timer is started per call.
		timerViewModel.startTimer(durationMillis, callback);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The update check starts before the layout is inflated; its result arrives later through
		// the task listener.
		checkForUpdate();

		ActivityMainBinding inflated;

		getWindow().addFlags(128);

		inflated = ActivityMainBinding.inflate(getLayoutInflater());
		binding = inflated;
		// binding is assigned before setContentView, so the accessors that read it work from here
		// on.
		setContentView(inflated.getRoot());

		ActivityMainBinding views;

		if ((views = binding) != null) {
			// make this activity the binding's lifecycle owner
			// Moves the start listener from any previous lifecycle owner to this activity so bound
			// views follow this lifecycle.
			views.setLifecycleOwner(this);

			views.setRound("Round 0 / 0");

			NumberPicker restPicker = views.restTimePicker;
			restPicker.setMinValue(0);
			// Picker values are indexes into the displayed array, from 0 to length - 1; 10 labels
			// allow 0 to 9.
			restPicker.setMaxValue(((String[]) restTimeOptions.getValue()).length - 1);
			restPicker.setDisplayedValues((String[]) restTimeOptions.getValue());

			// A rest duration of 0 ms is set only when the picker starts at index 0; any other
			// starting index sets none here.
			if (restPicker.getValue() == 0) {
				getViewModel().setRestDuration(0 * 1000L);
			}

			restPicker.setOnValueChangedListener(new unnamed.PickerValueListener(0, this));

			NumberPicker roundPicker = views.roundTimePicker;
			roundPicker.setMinValue(0);
			roundPicker.setMaxValue(((String[]) roundTimeOptions.getValue()).length - 1);
			roundPicker.setDisplayedValues((String[]) roundTimeOptions.getValue());
			MainViewModel roundViewModel = getViewModel();
			int roundIndex = roundPicker.getValue();
			// The raw picker index is passed, not a duration in milliseconds.
			roundViewModel.roundTime.h(roundIndex);
			roundPicker.setOnValueChangedListener(new unnamed.PickerValueListener(1, this));

			NumberPicker countPicker = views.roundCountPicker;
			countPicker.setMinValue(0);
			countPicker.setMaxValue(((String[]) whichRoundOptions.getValue()).length - 1);
			countPicker.setDisplayedValues((String[]) whichRoundOptions.getValue());
			MainViewModel countViewModel = getViewModel();
			// Index 0 stands for one round, so the value passed is index + 1; index 7 gives 8.
			int roundCount = countPicker.getValue() + 1;
			countViewModel.roundCount.h(roundCount);
			countPicker.setOnValueChangedListener(new unnamed.PickerValueListener(2, this));

			views.radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		// Under the lock on settingManager.b, the first caller to find d and e both false sets d
		// to true and runs the start-up below. A caller finding d true only adds AdsInitializer to
		// a_4, and one finding e true calls it at once.
		AdsInitializer initListener = AdsInitializer.INSTANCE;
		co2 settingManager = co2.e();
		synchronized (settingManager.b) {
			if (settingManager.d) {
				co2.e().a_4.add(initListener);
			} else if (settingManager.e) {
				initListener.onInitialized(settingManager.a());
			} else {
				settingManager.d = true;
				co2.e().a_4.add(initListener);

				try {
					if (false) {
						throw (RemoteException) null;
					}
					if (hb.b == null) {
						hb.b = new hb();
					}

					hb.b.a(this, null);
					settingManager.d(this);
					settingManager.c.M1(settingManager.new a(null));
					settingManager.c.A5(new nb());
					settingManager.c.S0();
					wm2 adsService = settingManager.c;
					fo2 initCallback = new fo2(settingManager, this);
					adsService.c8(null, new h.b.b.a.c.b<>(initCallback));
					// The request configuration is sent only when either field differs from -1; a
					// RemoteException there is logged and start-up continues.
					if (settingManager.g_4.a != -1 || settingManager.g_4.b != -1) {
						p requestConfiguration = settingManager.g_4;

						try {
							if (false) {
								throw (RemoteException) null;
							}
							settingManager.c.F1(new e_2(requestConfiguration));
						} catch (RemoteException configError) {
							g.b.k.k_2.i_2.n4("Unable to set request configuration parcel.", configError);
						}
					}

					d0.a(this);
					h.b.b.a.e.a.p<Boolean> initFlag = d0.G2;
					// When the flag check is false and settingManager.b() does not end in "0", a
					// message is logged, h_3 is replaced and the listener is posted through il.b.
					if (!sl2.j.f.a(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {
						g.b.k.k_2.i_2.C4("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
						settingManager.h_3 = new ho2(settingManager);
						il.b.post(new eo2(settingManager, initListener));
					}
				} catch (RemoteException initError) {
					g.b.k.k_2.i_2.r4("MobileAdsSettingManager initialization failed", initError);
				}
			}
		}

		// The ad request comes from a fresh builder with no settings applied here.
		h.b.b.a.a.e_2.a requestBuilder = new h.b.b.a.a.e_2.a();
		h.b.b.a.a.e_2 adRequest = new h.b.b.a.a.e_2(requestBuilder, null);
		// views is the binding checked above; the else branch always throws, so it is not null
		// here.
		views.adView.a(adRequest);

		views.btnRestart.setOnClickListener(new ButtonClickListener(this));
		// start button
		views.btnStart.setOnClickListener(new unnamed.TimerButtonListener(0, this, views));
		// stop button
		views.btnStop.setOnClickListener(new unnamed.TimerButtonListener(1, this, views));
		getViewModel().enabled.d(this, new RadioEnabledObserver<>(this));
		getViewModel().roundTime.d(this, new TimerDurationObserver<>(this));
		getViewModel().restDuration.d(this, new RestTimeObserver<>(this));
		getViewModel().roundCount.d(this, new RoundValueObserver<>(this));
		getViewModel().bellMode.d(this, new SelectionObserver<>(this));

		// launch the startup block in this activity's lifecycle scope
		LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
		StartupBlock startupBlock = new StartupBlock(this, null);
		// launchWhenStarted runs the block only once the lifecycle reaches STARTED and suspends it
		// while the activity is below that state.
		lifecycleScope.launchWhenStarted(startupBlock);
		getViewModel().roundsLeft.d(this, new SetCountObserver<>(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		ViewDataBinding views;
		if ((views = binding) != null) {
			// The runnable fetches binding again through getBinding when it runs, 500 ms after
			// each resume, and applies the UI flags to the root view.
			views.getRoot().postDelayed(new Runnable() {
				@Override
				public final void run() {
					View root = MainActivity.getBinding(MainActivity.this).getRoot();
					root.setSystemUiVisibility(4871);
				}
			}, 500L);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}

	/**
	 * Requests update information, and when the result's c field equals 2 it passes the result to
	 * updateManager.b with this activity. onActivityResult calls this method again after a failed
	 * flow.
	 */
	public final void checkForUpdate() {
		u updateComponent;
		// The component is built once under the lock on t.class, from the application context or
		// from the activity if that is null; later calls reuse t.a.
		synchronized (t.class) {
			if (t.a == null) {
				Context applicationContext;
				h.b.b.b.a.a.h_2 updateModule = new h.b.b.b.a.a.h_2((applicationContext = getApplicationContext()) == null ? this
						: applicationContext);
				g.b.k.k_2.i_2.g(updateModule, h.b.b.b.a.a.h_2.class);
				t.a = new u(updateModule);
			}
			updateComponent = t.a;
		}
		h.b.b.b.a.a.b updateManager = updateComponent.f.a();

		Task<h.b.b.b.a.a.a> updateInfoTask = updateManager.a();
		SuccessListener updateListener = new SuccessListener() {
			@Override
			public void onSuccess(Object result) {
				h.b.b.b.a.a.a updateInfo = (h.b.b.b.a.a.a) result;
				if (((r) updateInfo).c == 2) {
					updateManager.b(updateInfo, 1, MainActivity.this, 0);
				}
			}
		};
		if (updateInfoTask == null) {
			throw null;
		}
		// Success is delivered on TaskExecutors.mainExecutor; no failure listener is attached, so
		// a failed lookup does nothing here.
		updateInfoTask.addOnSuccessListener(TaskExecutors.mainExecutor, updateListener);
	}

	/**
	 * Static accessor for code outside the class, such as the onResume runnable; throws if called
	 * before onCreate sets binding.
	 */
	public static final ActivityMainBinding getBinding(MainActivity activity) {
		ActivityMainBinding views;
		if ((views = activity.binding) != null) {
			return views;
		}

		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	/**
	 * Static forwarders that let other classes reach getViewModel and startTimer.
	 */
	public static final MainViewModel viewModelOf(MainActivity activity) {
		return activity.getViewModel();
	}

	public static final void startTimerOf(MainActivity activity) {
		activity.startTimer();
	}

	/**
	 * The first call resolves the view model from the Koin scope; later calls return the cached
	 * instance.
	 */
	public final MainViewModel getViewModel() {
		return (MainViewModel) viewModelDelegate.getValue();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 0: {
				// Only request code 0 is handled. Any result other than -1 is logged with its
				// code, such as "Update flow failed! Result code: 0", and a new check starts.
				if (resultCode != -1) {
					StringBuilder message = new StringBuilder("Update flow failed! Result code: ");
					message.append(resultCode);
					Timber.d(message.toString());
					checkForUpdate();
				}
				break;
			}
		}
	}
}
