package com.renretix.home_ui_components.components.displayblock.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import android.os.CountDownTimer

import androidx.lifecycle.ViewModel

import com.renretix.home_ui_components.components.displayblock.utils.TimeFormat

/**
 * Holds one optional timer; it is cancelled in onCleared so it cannot keep ticking after the view
 * model is gone.
 */
class CountdownViewModel(private val timerFormat: TimeFormat = TimeFormat.MM_SS) : ViewModel() {
    private var countDownTimer: CountDownTimer? = null
    private var endTime: Long? = null
    private val _animateToHide: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _remainingTime: MutableStateFlow<String> = MutableStateFlow("")

    /** True once the countdown has run out: the block then slides away. */
    val animateToHide: StateFlow<Boolean> get() = _animateToHide

    /** The time left, in [timerFormat]; empty before a countdown starts. */
    val countDown: StateFlow<String> get() = _remainingTime

    /**
     * Counts down to [endTime] (epoch milliseconds), every second; the same end time again keeps
     * the running countdown.
     */
    fun startCountdown(endTime: Long) {
        if (endTime == this.endTime) return
        this.endTime = endTime
        countDownTimer?.cancel()
        _animateToHide.value = false
        val format = SimpleDateFormat(timerFormat.value, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        countDownTimer = object : CountDownTimer(endTime - System.currentTimeMillis(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                _remainingTime.value = format.format(Date(millisUntilFinished))
            }

            override fun onFinish() {
                _remainingTime.value = ""
                _animateToHide.value = true
            }
        }.start()
    }

    override fun onCleared() {
        countDownTimer?.cancel()
    }
}
