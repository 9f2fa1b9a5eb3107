package com.renretix.groceries_basket.utils

import android.os.CountDownTimer

/** A countdown the basket waits for before it loads. */
interface CountDownTimer2 {
    fun start(onFinish: () -> Unit)
    fun stop()
    fun cancel(onCancel: () -> Unit)
}

/**
 * Runs [millisInFuture] on the main looper and then calls the started action; stop drops it, cancel drops it and runs
 * the given action at once.
 */
class CountDownTimerImpl(
    private val millisInFuture: Long = 3000L,
    private val countDownInterval: Long = 1000L,
) : CountDownTimer2 {
    private var timer: CountDownTimer? = null

    override fun start(onFinish: () -> Unit) {
        timer?.cancel()
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) = Unit

            override fun onFinish() {
                timer = null
                onFinish()
            }
        }.start()
    }

    override fun stop() {
        timer?.cancel()
        timer = null
    }

    override fun cancel(onCancel: () -> Unit) {
        stop()
        onCancel()
    }
}
