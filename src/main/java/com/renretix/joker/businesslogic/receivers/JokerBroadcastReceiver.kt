package com.renretix.joker.businesslogic.receivers

import android.content.Context
import android.content.Intent
import com.renretix.joker.businesslogic.usecases.CleanUpAfterJokerFinished
import javax.inject.Inject
import receivers.BaseBroadcastReceiver

open class JokerBroadcastReceiver : BaseBroadcastReceiver() {
    @Inject
    lateinit var cleanUpAfterJokerFinished: CleanUpAfterJokerFinished

    /**
     * Final so subclasses cannot skip the base handling or the cleanup that follows it.
     */
    final override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Runs on every broadcast this receiver gets, after the base class has handled it.
        cleanUpAfterJokerFinished.invoke()
    }

    companion object {
        const val ACTION = "com.renretix.jokerfinishtime"
    }
}
