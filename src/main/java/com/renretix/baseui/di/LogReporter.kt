package com.renretix.baseui.di

/**
 * Records which screen the user opened.
 */
interface LogReporter {
    fun logScreen(screenName: String)
}
