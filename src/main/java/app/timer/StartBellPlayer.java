/*
 * Coroutine body, launched in a view model's scope, that plays a bell sound resource once. create
 * makes a fresh copy bound to the given completion and scope, invoke builds that copy and runs its
 * invokeSuspend directly, and invokeSuspend never suspends, so it returns the finished marker
 * straight away.
 */
package app.timer;

import android.media.MediaPlayer;

import com.zentenix.simpleboxingtimer.R;

import lib.compat.Results;
import lib.coroutines.Scope;
import lib.kotlin.VoidResult;
import lib.kotlin.coroutines.Completion;
import lib.kotlin.coroutines.impl.SuspendBlock;
import lib.kotlin.coroutines.impl.SuspendMetadata;
import lib.kotlin.functions.TwoArgFunction;

@SuspendMetadata(c = "com.example.simpleboxingtimer.MainViewmodel$startBellSound$1", f = "MainViewmodel.kt", l = {}, m = "invokeSuspend")
public final class StartBellPlayer extends SuspendBlock implements TwoArgFunction {

	public Scope scope;


	public StartBellPlayer(final MainViewModel viewModel, Completion completion) {
		super(2, completion);

		this.viewModel = viewModel;
	}


	@Override
	public final Completion<VoidResult> create(Object value, Completion<?> completion) {

		final StartBellPlayer newBellPlayer = new StartBellPlayer(this.viewModel, completion);
		newBellPlayer.scope = (Scope) value;

		return (Completion<VoidResult>) (Completion) newBellPlayer;
	}



	@Override
	public final Object invoke(Object value, Object completion) {
		return ((StartBellPlayer)create(value, (Completion<?>)completion)).invokeSuspend(VoidResult.INSTANCE);
	}



	@Override
	public final Object invokeSuspend(Object result) {
		Results.checkResult(result);

		MediaPlayer player = MediaPlayer.create(this.viewModel.context, R.raw.end_round_bell);
		// The player releases itself when playback completes, so each bell's player is freed once
		// its sound ends.
		player.setOnCompletionListener(MediaPlayer::release);
		player.start();

		return VoidResult.INSTANCE;
	}

	// Passed on to every copy made by create; its context is used to load the sound resource.
	public final MainViewModel viewModel;
}
