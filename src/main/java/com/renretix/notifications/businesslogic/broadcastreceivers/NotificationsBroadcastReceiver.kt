package com.renretix.notifications.businesslogic.broadcastreceivers

import android.content.Context
import android.content.Intent
import com.renretix.commons.di.DependenciesNotifier
import com.renretix.commons.flows.NotificationRedirectFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.notifications.businesslogic.entities.SilentPushRepository
import com.renretix.notifications.businesslogic.push.SilentPushUpdater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives the push broadcasts: a tapped notification (NotificationBuilderImpl's content intent, or
 * the marketing SDK's "opened" broadcast) opens the app through [notificationRedirect]; a received
 * push without visible content (a silent push) goes to the silent push listeners. Both wait until
 * the app's dependencies are set up, since the system may start the receiver before the app.
 */
@AndroidEntryPoint
class NotificationsBroadcastReceiver : Hilt_NotificationsBroadcastReceiver() {

    @Inject
    lateinit var reportHandlerInterface: ReportHandlerInterface

    @Inject
    lateinit var appProperties: AppProperties

    @Inject
    lateinit var silentPushRepository: SilentPushRepository

    @Inject
    lateinit var silentPushUpdater: SilentPushUpdater

    @Inject
    lateinit var dependenciesNotifier: DependenciesNotifier

    @Inject
    lateinit var notificationRedirect: NotificationRedirectFlows

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val action = intent.action ?: return
        when {
            action.endsWith(NOTIFICATION_OPENED) -> dependenciesNotifier.dispatch {
                notificationRedirect.openNotification(context, intent, intent.extras)
            }
            action.endsWith(PUSH_RECEIVED) && intent.getStringExtra(PUSH_CONTENT_KEY).isNullOrEmpty() ->
                dependenciesNotifier.dispatch {
                    silentPushUpdater.onSilentPushUpdater(intent)
                }
        }
    }

    private companion object {
        const val NOTIFICATION_OPENED = ".intent.APPBOY_NOTIFICATION_OPENED"
        const val PUSH_RECEIVED = ".intent.APPBOY_PUSH_RECEIVED"
        /** The key of a push's visible text (NotificationBuilder.PUSH_CONTENT_KEY). */
        const val PUSH_CONTENT_KEY = "a"
    }
}
