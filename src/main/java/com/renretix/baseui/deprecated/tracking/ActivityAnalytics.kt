package com.renretix.baseui.deprecated.tracking

/**
 * Analytics of a screen's lifecycle: the attribution session follows the screens resumed and
 * paused, and each screen start is tracked under its name.
 */
interface ActivityAnalytics {
    fun onResume()

    fun onPause()

    fun onStop()

    fun trackScreen(screenName: String)
}
