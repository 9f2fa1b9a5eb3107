package com.renretix.logout.views.features.common

/**
 * Tracks the logout confirmation: the view models report the user's choice and the outcome.
 */
interface Tracking {
    fun logoutConfirmed()

    fun logoutFinished(success: Boolean)
}
