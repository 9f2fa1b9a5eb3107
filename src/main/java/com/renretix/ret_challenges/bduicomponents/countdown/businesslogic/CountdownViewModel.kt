/*
 * Holds countdown text for observers as a state flow. startCountdown registers a tick listener
 * that holds this view model and then starts the time manager with the end time. The companion
 * function rewrites the text from the time left. The manager is cancelled when the view model is
 * cleared.
 */
package com.renretix.ret_challenges.bduicomponents.countdown.businesslogic

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar

class CountdownViewModel(
    private val countDownTimeManager: CountDownTimeManager,
    private val dateTimeHelper: DateTimeHelper
) : ViewModel() {

    private val _countDownText by lazy { MutableStateFlow("") }
    val countDownText: MutableStateFlow<String>
        get() = _countDownText

    override fun onCleared() {
        countDownTimeManager.cancel()
    }

    fun startCountdown(
        endTimeInMillis: Long,
        content: String
    ) {
        // Each call adds one more listener, and the end time goes to both the listener and the
        // manager.
        countDownTimeManager.addListener(
            CountdownTickListener(
                this,
                endTimeInMillis,
                content
            )
        )
        countDownTimeManager.start(endTimeInMillis)
    }

    companion object {
        fun updateCountdownText(model: CountdownViewModel, endLong: Long, countDownLabel: String) {
            val currentMillis = Calendar.getInstance().timeInMillis
            // Integer division truncates, so 1,999 ms left gives 1 second; the result is narrowed
            // to Int.
            val remainingSeconds = ((endLong - currentMillis) / 1000).toInt()
            // An end time in the past shows all zeros rather than negative parts.
            val timeParts = if (remainingSeconds < 0) {
                TimeParts(0, 0, 0)
            } else {
                // For 3,725 seconds this gives 5 seconds, 2 minutes and 1 hour; hours are not
                // wrapped at 24.
                val seconds = remainingSeconds % 60
                val minutes = (remainingSeconds / 60) % 60
                val hour = (remainingSeconds / 60) / 60
                TimeParts(hour, minutes, seconds)
            }
            // The label is a format string that takes three integers in the order hours, minutes,
            // seconds.
            model.countDownText.value =
                String.format(countDownLabel, timeParts.hours, timeParts.minutes, timeParts.seconds)
        }
    }
}
