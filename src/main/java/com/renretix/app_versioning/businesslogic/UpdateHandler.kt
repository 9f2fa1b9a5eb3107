/*
 * Starts an app update from an activity. update launches a coroutine on the main dispatcher,
 * settles the message type and, when in-app updates are enabled, runs the in-app update flow. A
 * false outcome opens the action string as a view intent instead. The caller's callback gets that
 * boolean, and any throwable is sent through the injected ReportHandler with fixed versioning
 * tags.
 */
package com.renretix.app_versioning.businesslogic

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.renretix.app_versioning.businesslogic.entities.VersioningEnums
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.peya_in_app_update.businesslogic.RequestUpdateState
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.peya_in_app_update.businesslogic.InAppUpdateLauncher
import com.renretix.peya_in_app_update.businesslogic.UpdateDismissed
import com.renretix.peya_in_app_update.businesslogic.UpdateError
import com.renretix.peya_in_app_update.businesslogic.UpdateInProgress
import com.renretix.peya_in_app_update.businesslogic.UpdateNotAvailable
import com.renretix.peya_in_app_update.businesslogic.UpdateSuccessful

class UpdateHandler(private val reportHandlerInterface: ReportHandler) {

    // Inline update flow decision
    private suspend fun tryUpdateFromInAppUpdate(
        activity: Activity,
        type: VersioningEnums.VersionMessageType
    ): Boolean {
        // SHOULDUPDATE asks for a flexible update; every other type, MUSTUPDATE included, asks for
        // an immediate one.
        val updateState =
            if (type == VersioningEnums.VersionMessageType.SHOULDUPDATE) RequestUpdateState.FLEXIBLE else RequestUpdateState.IMMEDIATE

        val result = InAppUpdateLauncher.launchFlow(activity, updateState)

        // Success, no update available, an update already in progress and a user dismissal all
        // count as handled, so no link is opened. An error is reported before returning false, and
        // any other result also gives false.
        return when (result) {
            is UpdateSuccessful, UpdateNotAvailable, UpdateInProgress, UpdateDismissed -> true
            is UpdateError -> {
                reportError(result.error)
                false
            }
            else -> false
        }
    }

    /**
     * Both the error branch of the in-app flow and the catch in update send reports through here,
     * so every report carries the same project, owner, event and use case constants and the
     * RUNTIME type.
     */
    fun reportError(e: Throwable) {

        reportHandlerInterface.report(
            ErrorReport.ErrorReportBuilder()
                .build(
                    PROJECT_VERSIONING,
                    TraceOwnerEnum.APPS_CORE,
                    e,
                    EVENT_UPDATING,
                    USE_CASE_VERSIONING,
                    ErrorType.RUNTIME)
        )
    }

    /**
     * action is parsed as a URI and viewed only when the in-app path yields false.
     */
    fun update(
        activity: Activity,
        action: String,
        type: VersioningEnums.VersionMessageType,
        updateResult: (Boolean) -> Unit
    ) {

        launchCoroutine(
            dispatcherType = DispatcherType.MAIN,
            block = {
                try {

                    // When version types are switched off, the incoming type is ignored and
                    // MUSTUPDATE is used, which leads to an immediate flow.
                    val correctType: VersioningEnums.VersionMessageType = if (AppVersioning.shouldUseVersionType())
                        type else
                        VersioningEnums.VersionMessageType.MUSTUPDATE

                    val result = when {
                        // With in-app updates disabled, the result is false, so the action link
                        // opens and the callback receives false.
                        !AppVersioning.isInAppUpdateEnabled() -> false
                        else -> tryUpdateFromInAppUpdate(
                            activity,
                            correctType
                        )
                    }
                    // Falls back to opening the action link when the in-app update did not start
                    if (!result) {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action)))
                    }

                    // The callback gets true when the in-app flow handled the update, and false
                    // when the link was opened instead.
                    updateResult(result)

                } catch (e: Throwable) {
                    // A throw from the flow, the URI parse or startActivity ends here, so
                    // updateResult is never called on that path.
                    reportError(e)
                }
            }
        )
    }

    /**
     * These tag values go into every report that reportError builds.
     */
    private companion object {
        const val PROJECT_VERSIONING = "app_versioning"
        const val EVENT_UPDATING = "updating"
        const val USE_CASE_VERSIONING = "versioning"
    }
}
