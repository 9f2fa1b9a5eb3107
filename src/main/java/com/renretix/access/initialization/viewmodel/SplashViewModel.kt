package com.renretix.access.initialization.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.renretix.initialization.Initializer

/**
 * What the splash screen asks of its view model: start the initialization, report its outcome
 * through status, and handle the expired-session and app-update dialogs.
 */
abstract class SplashViewModel : ViewModel() {

    private var startIntent: Intent? = null

    /** The intent that opened the splash; a data intent (a deep link) changes the first screen. */
    protected val intent: Intent?
        get() = startIntent

    abstract val status: LiveData<Initializer.ExecutionStatus.DONE>

    fun setIntent(intent: Intent?) {
        startIntent = intent
    }

    abstract fun performInitPartial()

    abstract fun logoutExpiredUser()

    abstract fun onAppUpdateDismissed()
}
