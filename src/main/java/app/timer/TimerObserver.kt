/*
 * Combines the view model's phase flow and remaining-seconds flow, then stores each phase on the
 * activity and pushes the formatted time and running flag to the binding. It suspends while
 * collecting and emits only once both flows have values.
 */
package app.timer

import android.text.format.DateUtils
import app.timer.model.DataPair
import com.zentenix.simpleboxingtimer.MainActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class TimerObserver(private val activity: MainActivity) {
    suspend fun observe() {
        val flow = activity.viewModel.roundFlow
        val timerFlow = activity.viewModel.remainingSeconds
        combine(flow, timerFlow) { phase, timerSec ->
            DataPair(phase, timerSec)
        }.collect { (timerPhase, seconds) ->
            activity.timerPhase = timerPhase
            // Other phases only update activity.timerPhase, and null seconds change nothing on
            // screen.
            when (timerPhase) {
                0 -> {
                    seconds?.let { duration ->
                        val timerString = DateUtils.formatElapsedTime(duration)
                        // With pendingValue 10 and 10 seconds left, formatElapsedTime gives
                        // "00:10", so the bell plays.
                        if (activity.pendingValue != null &&
                            timerString == "00:${activity.pendingValue}"
                        ) {
                            activity.viewModel.playWarningBell()
                        }
                        activity.binding.setIsRunning(false)
                        activity.binding.setTime(timerString)
                    }
                }
                1 -> {
                    seconds?.let { duration ->
                        DateUtils.formatElapsedTime(duration).let { timerString ->
                            if (timerString == "00:00") {
                                // This leaves only the let lambda, so zero in phase 1 keeps the
                                // previous display.
                                return@let
                            }
                            activity.binding.setIsRunning(true)
                            activity.binding.setTime(timerString)
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
