/*
 * Counts down toward an end time and exposes each remaining duration as a TimerState through
 * LiveData. startTimer asks the use case for the remaining time. If that time is already finished,
 * it publishes it at once; otherwise it starts a tick timer whose callbacks publish a new state
 * about once per second, then a zero state at the end. onCleared cancels the timer so it stops
 * writing after the view model is gone.
 */
package com.renretix.product_replacement.businesslogic.viewmodels

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.BaseComponentViewModel
import com.renretix.product_replacement.businesslogic.usecases.CalculateRemainingTimeUseCase
import com.renretix.product_replacement.businesslogic.usecases.ClearAllSectionsStatesUseCase

import com.renretix.product_replacement.businesslogic.timer.TimerState

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CountdownTimerViewModel(
    private val calculateRemainingTimeUseCase: CalculateRemainingTimeUseCase,
    private val clearAllSectionsUseCase: ClearAllSectionsStatesUseCase
) : BaseComponentViewModel<ComponentDTO>() {

    companion object {
        /**
         * Tick interval in milliseconds passed to CountDownTimer.
         */
        private const val PERIOD: Long = 1000
    }

    lateinit var eventHandler: EventHandler
    private var timer: CountDownTimer? = null

    private val _timerState = MutableLiveData<TimerState>()
    val timerState: LiveData<TimerState> = _timerState

    /**
     * Runs the clear-all use case before sending NAVIGATE with the component's id.
     */
    fun navigateAndClear(dto: ComponentDTO) {
        clearAllSectionsUseCase.invoke()
        eventHandler.sendEvent(dto.id, EventTrigger.NAVIGATE)
    }

    fun startTimer(endTimeMillis: Long) {
        timer?.cancel()
        val result = calculateRemainingTimeUseCase.invoke(endTimeMillis)
        // An end time that has already been reached starts no timer, and the finished result is
        // published as is.
        if (result.isFinished()) {
            _timerState.value = (result)
            return
        }
        // For example, an end time 90 s ahead gives 90000 ms, which becomes the timer's
        // millisInFuture.
        val remainingMillis = result.getDuration().inWholeMilliseconds

        // A second call cancels the earlier timer first, so only the latest one keeps ticking.
        this.timer = TickCountdownTimer(remainingMillis).apply { start() }
    }

    override fun onCleared() {
        timer?.cancel()
    }


    private inner class TickCountdownTimer(
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, PERIOD) {

        override fun onTick(millisUntilFinished: Long) {
            // Uses setValue, so this must run on the main thread; CountDownTimer calls back on the
            // looper of the thread that created it.
            _timerState.value = (
                TimerState.from(
                    millisUntilFinished.toDuration(DurationUnit.MILLISECONDS)
                )
            )
        }

        override fun onFinish() {
            _timerState.value = (TimerState.from(Duration.ZERO))
        }
    }
}
