package com.renretix.home_ui_components.components.displayblock.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

import android.os.CountDownTimer

import androidx.lifecycle.ViewModel

import com.renretix.home_ui_components.components.displayblock.utils.TimeFormat

/**
 * Holds one optional timer; it is cancelled in onCleared so it cannot keep ticking after the view
 * model is gone.
 */
class CountdownViewModel(private val timerFormat: TimeFormat) : ViewModel() {
    private var countDownTimer: CountDownTimer? = null
    private val _animateToHide: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _remainingTime: MutableStateFlow<String> = MutableStateFlow("")

    override fun onCleared() {
        countDownTimer?.cancel()
    }
}
