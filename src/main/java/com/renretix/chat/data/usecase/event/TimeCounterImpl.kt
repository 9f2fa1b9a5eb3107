/*
 * Measures how long a chat stays open using wall-clock milliseconds. setChatOpen resets both
 * marks, setChatClose moves only the end mark, and the duration is their gap.
 */
package com.renretix.chat.data.usecase.event

import java.util.Date

internal class TimeCounterImpl : TimeCounter {
    private var initTime: Long = getNow()
    private var endTime: Long = getNow()

    override val initChatTime: Long
        get() {
            return initTime
        }

    override val endChatTime: Long
        get() {
            return endTime
        }

    override fun setChatClose() {
        endTime = getNow()
    }

    override fun setChatOpen() {
        initTime = getNow()
        endTime = getNow()
    }

    /**
     * Integer division truncates, so 2500 ms gives 2. Before setChatClose runs, both marks are
     * near equal and the result is 0.
     */
    override fun getTimeInChatInSeconds(): Int = millisToSeconds(endTime - initTime)

    private fun getNow(): Long {
        return Date().time
    }

    private fun millisToSeconds(time: Long): Int {
        return (time / 1000).toInt()
    }
}
