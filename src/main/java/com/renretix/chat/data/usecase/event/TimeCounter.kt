/*
 * Contract for timing a chat session and reporting its length in seconds.
 */
package com.renretix.chat.data.usecase.event

internal interface TimeCounter {
    val initChatTime: Long
    val endChatTime: Long
    fun setChatClose()
    fun setChatOpen()
    fun getTimeInChatInSeconds(): Int
}
