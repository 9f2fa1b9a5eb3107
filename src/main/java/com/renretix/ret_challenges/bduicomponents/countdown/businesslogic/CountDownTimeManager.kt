package com.renretix.ret_challenges.bduicomponents.countdown.businesslogic

import android.os.Handler
import android.os.Looper

/**
 * Ticks its listeners once a second on the main thread, from [start] until the end time has
 * passed (one last tick then) or until [cancel]. Starting again towards the same end time, or
 * adding a listener equal to one it has, changes nothing.
 */
class CountDownTimeManager(
    private val handler: Handler = Handler(Looper.getMainLooper()),
) {
    private val listeners = LinkedHashSet<CountdownTickListener>()
    private var endTimeInMillis: Long? = null

    private val tick = object : Runnable {
        override fun run() {
            listeners.toList().forEach { it.onTick() }
            val end = endTimeInMillis ?: return
            if (System.currentTimeMillis() < end) handler.postDelayed(this, TICK_MILLIS) else endTimeInMillis = null
        }
    }

    fun addListener(listener: CountdownTickListener) {
        listeners += listener
    }

    fun start(endTimeInMillis: Long) {
        if (this.endTimeInMillis == endTimeInMillis) return
        handler.removeCallbacks(tick)
        this.endTimeInMillis = endTimeInMillis
        tick.run()
    }

    fun cancel() {
        handler.removeCallbacks(tick)
        endTimeInMillis = null
        listeners.clear()
    }

    private companion object {
        const val TICK_MILLIS = 1000L
    }
}

/**
 * Writes the time left until [endTimeInMillis] into [model]'s countdown text with [content] as the
 * label, on each tick.
 */
data class CountdownTickListener(
    private val model: CountdownViewModel,
    private val endTimeInMillis: Long,
    private val content: String,
) {
    fun onTick() = CountdownViewModel.updateCountdownText(model, endTimeInMillis, content)
}

/**
 * A time left split into [hours], [minutes] and [seconds].
 */
data class TimeParts(val hours: Int, val minutes: Int, val seconds: Int)

/**
 * Date and time helpers of the countdown, handed to its view model by the module's component.
 */
class DateTimeHelper
