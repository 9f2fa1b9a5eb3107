package com.renretix.joker.businesslogic.receivers

import android.content.Context
import android.content.Intent
import com.renretix.commons.di.DependenciesNotifier
import com.renretix.commons.flows.joker.JokerHelper
import com.renretix.commons.flows.joker.JokerTracking
import com.renretix.joker.services.FeatureJoker2
import com.renretix.joker.services.JokerService
import com.renretix.models.models.joker.JokerEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Gets the alarm JokerAlarmManager sets for the end of the joker time and cleans up after the
 * finished joker (the version the Hilt injector fills: tracking, flag, service, helper and the
 * dependencies notifier).
 */
@AndroidEntryPoint
open class JokerBroadcastReceiver : Hilt_JokerBroadcastReceiver() {
    @Inject
    lateinit var jokerTracking: JokerTracking

    @Inject
    lateinit var featureJoker2: FeatureJoker2

    @Inject
    lateinit var jokerService: JokerService

    @Inject
    lateinit var jokerHelper: JokerHelper

    @Inject
    lateinit var dependenciesNotifier: DependenciesNotifier

    /**
     * Final so subclasses cannot skip the base handling or the cleanup that follows it.
     */
    final override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The alarm may wake a process whose dependencies are not started yet.
        dependenciesNotifier.dispatch {
            // An offer that is no longer running (cancelled, or already cleaned up) needs nothing.
            if (jokerService.isJokerAvailable() && !jokerService.isJokerFinished()) {
                jokerTracking.sendTimeout()
                jokerHelper.clearData()
                // Joker 2's clearData tells the open screens itself, once the cart is updated; the
                // legacy screens turn to their finish view on this event.
                if (!featureJoker2.isEnabled()) {
                    EventBus.getDefault().post(JokerEvent(true))
                }
            }
        }
    }

    companion object {
        const val ACTION = "com.renretix.jokerfinishtime"
    }
}
