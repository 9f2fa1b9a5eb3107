/*
 * Receives push service callbacks. Incoming messages go to the Braze handler inside a block
 * dispatched through the dependency notifier, new tokens go to the token updater, and send or
 * token errors become error reports. The collaborators are lateinit properties assigned from
 * outside, so each callback throws UninitializedPropertyAccessException if it runs before they are
 * set. reportHandler is a read-only view of reportHandlerInterface.
 */
package com.renretix.notifications.services

import com.renretix.notifications.businesslogic.helpers.NotificationBuilder
import com.braze.push.BrazeHuaweiPushHandler
import com.huawei.hms.push.RemoteMessage
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.notifications.businesslogic.token.RefreshTokenUpdater
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.di.DependenciesNotifier
import com.huawei.hms.push.HmsMessageService
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport

class HuaweiAppboyService : HmsMessageService() {
    lateinit var dependenciesNotifier: DependenciesNotifier
    lateinit var refreshTokenCallback: RefreshTokenUpdater
    lateinit var originalBuilder: NotificationBuilder
    lateinit var notificationsBuildersList: List<NotificationBuilder>
    lateinit var appProperties: AppProperties
    lateinit var reportHandlerInterface: ReportHandler

    val reportHandler: ReportHandler
        get() = reportHandlerInterface

    override fun onMessageReceived(message: RemoteMessage?) {
        // Fails early when the properties were not injected yet.
        appProperties
        // The super call and the data handoff both run inside the block given to dispatch, so when
        // they run is up to the notifier. The message data is passed as null when the message
        // itself is null.
        dependenciesNotifier.dispatch {
            super.onMessageReceived(message)
            BrazeHuaweiPushHandler.handleHmsRemoteMessageData(this, message?.dataOfMap)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is logged in full only when isAppDebug is true; the updater is called in every
        // case.
        if (appProperties.isAppDebug())
            reportHandler.logMessageHandler(TAG, "$NEW_TOKEN:$token")
        refreshTokenCallback.onRefreshToken(token)
    }

    override fun onSendError(s: String?, e: Exception?) {
        super.onSendError(s, e)

        val severeBuilder = ErrorReport.ErrorReportBuilder()
        // A null error is replaced with a placeholder exception, so a report is still built and
        // sent.
        val exception: Exception = e ?: Exception("onSendError received a null exception")
        val report = severeBuilder.build(project = "notifications",
            owner = TraceOwnerEnum.APPS_CORE,
            exception = exception,
            event = EXCEPTION_SEND_EVENT_MESSAGE,
            context = EXCEPTION_SEND_MESSAGE,
            errorType = ErrorType.RUNTIME)
        reportHandler.report(report)

    }

    override fun onTokenError(e: Exception?) {
        super.onTokenError(e)

        val severeBuilder = ErrorReport.ErrorReportBuilder()
        val exception: Exception = e ?: Exception("onTokenError received a null exception")
        val report = severeBuilder.build(project = "notifications",
            owner = TraceOwnerEnum.APPS_CORE,
            exception = exception,
            event = EXCEPTION_EVENT_TOKEN_ERROR,
            context = EXCEPTION_TOKEN_ERROR,
            errorType = ErrorType.RUNTIME)
        // The raw error text is logged only in debug mode. With a null error this logs an empty
        // string, while the report carries the placeholder exception.
        if (appProperties.isAppDebug())
            reportHandler.logMessageHandler(TAG, e?.toString() ?: "")

        reportHandler.report(report)
    }

    companion object {
        private const val EXCEPTION_EVENT_TOKEN_ERROR = "TokenError"
        private const val EXCEPTION_TOKEN_ERROR = "HMSAppboyServiceTokenError"
        private const val EXCEPTION_SEND_EVENT_MESSAGE = "PushSendError"
        private const val EXCEPTION_SEND_MESSAGE = "HMSAppboyPushSend"
        private const val TAG = "HMS_SERVICE"
        private const val MESSAGE_RECEIVED = "MESSAGE_RECEIVED"
        private const val NEW_TOKEN = "NEW_TOKEN"
    }
}
