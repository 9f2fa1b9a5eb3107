/*
 * Runs a per-second countdown for a component and then navigates. startTimer builds a
 * CountDownTimer from data.seconds; each tick posts a label showing the remaining whole seconds
 * through countState, and the finish sends a NAVIGATE event for the given component.
 * navigateToNext reads the lateinit eventHandler, so setBroker must run before a timer finishes.
 * onCleared cancels the timer, so nothing fires after the view model is gone.
 */
package com.renretix.product_replacement.businesslogic.viewmodels

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.BaseComponentViewModel
import com.renretix.product_replacement.view.customviews.progresscountdown.ProgressCountdownData

public class ProgressCountdownViewModel : BaseComponentViewModel<ComponentDTO>() {
    private var timer: CountDownTimer? = null
    private lateinit var eventHandler: EventHandler

    private val _countState = MutableLiveData<CountState>()

    public val countState: MutableLiveData<CountState>
        get() = _countState

    public fun setBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    public fun updateCountdown(
        millisUntilFinished: Long,
        data: ProgressCountdownData
    ) {
        // Integer division rounds down. With 4500 ms left and text "Wait {x} s", value is 4 and
        // the label becomes "Wait 4 s". Every {x} is replaced, and text without one is posted
        // unchanged.
        val value = (millisUntilFinished / INTERVAL).toInt()
        val secondsLabel = data.text.replace(
            REPLACE_CHAR,
            value.toString()
        )
        _countState.postValue(CountState(secondsLabel))
    }

    public fun startTimer(
        data: ProgressCountdownData,
        component: ComponentDTO?
    ) {
        // Converts to milliseconds: 5 seconds gives 5000. Zero or a negative value gives a timer
        // that goes straight to onFinish.
        val millisInFuture = data.seconds * 1000L

        // Calling this again cancels the earlier timer before starting a new one.
        timer?.cancel()
        // CountDownTimer delivers onTick and onFinish through a Handler on the creating thread's
        // Looper, so it must be started from a thread that has one.
        timer = object : CountDownTimer(millisInFuture, INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountdown(millisUntilFinished, data)
            }

            override fun onFinish() {
                navigateToNext(component)
            }
        }.start()
    }

    public fun navigateToNext(nextScreenComponent: ComponentDTO?) {
        // A null component sends no event.
        nextScreenComponent?.let {
            eventHandler.sendEvent(
                it.id,
                EventTrigger.NAVIGATE,
            )
        }
    }

    override fun onCleared() {
        // Stops pending ticks and onFinish, so no NAVIGATE event is sent after clearing.
        timer?.cancel()
    }

    internal companion object {
        private const val INTERVAL = 1000L
        private const val REPLACE_CHAR = "{x}"
    }
}
