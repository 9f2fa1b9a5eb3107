package com.renretix.peya_in_app_update.businesslogic.lifecycle

/**
 * What a screen that asked for an in-app update hears back from it: the user dismissed the update,
 * or the update failed.
 */
interface InAppUpdateListener {
    fun onUpdateDismissed()

    fun onError(error: Throwable)
}
