/*
 * Runs an in-app update check once and publishes, through canUpdate, whether the update may go on,
 * while sending modal tracking and error reports. startUpdate must come first: it stores the
 * request state that the click-tracking methods later map to a modal type, and its coroutine turns
 * each update result into a true or false emission. Errors from the check, whether thrown or
 * returned, go to reportHandler before false is emitted.
 */
package com.renretix.app_versioning.businesslogic.viewmodels

import android.util.ArrayMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appconfig.AppProperties
import com.renretix.app_versioning.businesslogic.tracking.VersioningTracking
import com.renretix.app_versioning.view.activities.ModalTypeMapper
import com.renretix.app_versioning.view.activities.TransparentUpdateActivity
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.peya_in_app_update.businesslogic.RequestUpdateState
import com.renretix.peya_in_app_update.businesslogic.internal.InAppUpdateChecker
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import com.renretix.logger.businesslogic.report.ReportHandler
import updateresult.UpdateResult

/**
 * Transparent update [ViewModel] responsible for handling the update process logic.
 * It starts the update flow and tracks the modal events.
 * This class follow the MVVM pattern.
 *
 */
internal class TransparentUpdateViewModel(
    private val contextWrapper: VersioningTracking,
    private val reportHandler: ReportHandler,
    private val appProperties: AppProperties
) : ViewModel() {

    /**
     * A replay of one lets a collector that subscribes after the check has finished, such as a
     * recreated activity, still get the last answer.
     */
    private val _canUpdate = MutableSharedFlow<Boolean>(replay = 1)
    val canUpdate: SharedFlow<Boolean> = _canUpdate
    /**
     * Never reset, so a second startUpdate call, even after a failed check, does nothing for the
     * life of this view model.
     */
    private var updateAlreadyStarted = false
    private var _requestState: RequestUpdateState = RequestUpdateState.FLEXIBLE

    val storeUrl
        get() = "huawei".trim().lowercase().let { store ->
            when {
                // The Huawei store gets its own link; the night link is chosen only for the Google
                // store on a night build, and every other case gets the production link.
                store == HUAWEI_SOLIDITY -> PEYA_STORE_URL_HUAWEI
                store == GOOGLE_SOLIDITY && appProperties.isNightBuild() -> PEYA_STORE_URL_NIGHT
                else -> PEYA_STORE_URL_PROD
            }
        }

    fun startUpdate(context: TransparentUpdateActivity, requestState: RequestUpdateState) {
        if (updateAlreadyStarted) return
        updateAlreadyStarted = true
        _requestState = requestState
        viewModelScope.launch {
            // A thrown exception is reported, false is emitted and the coroutine ends, so the
            // result handling below never sees it.
            val result = try {
                // The checker is built from the activity's base context but runs the check with
                // the activity itself and the requested update state.
                InAppUpdateChecker(context.baseContext).check(context, requestState)
            } catch (updateCalledException: Throwable) {
                reportError("Update called exception", updateCalledException)
                emitCanUpdate(false)
                return@launch
            }

            // Results not listed below fall to the empty else branch and emit nothing, so
            // canUpdate gets no new value for them.
            when (result) {
                is UpdateResult.Success,
                UpdateResult.Installed,
                UpdateResult.Downloaded,
                UpdateResult.Ready -> {
                    // Track the loaded modal and emit that the update can proceed
                    VersioningTracking.trackEvent(
                        properties = ArrayMap<String, String>().apply {
                            // The modal type comes from the requestState argument, the same value
                            // stored in _requestState above.
                            put("modalType", ModalTypeMapper.map(requestState).value)
                        },
                        event = VersioningTracking.Events.MODAL_LOADED
                    )
                    emitCanUpdate(true)
                }

                UpdateResult.Cancelled,
                UpdateResult.Declined,
                is UpdateResult.Unavailable,
                UpdateResult.Failed -> {
                    // The update can't proceed
                    emitCanUpdate(false)
                }

                is UpdateResult.Error -> {
                    // Report the error before emitting that the update can't proceed
                    reportError("Update result exception", result.throwable)
                    emitCanUpdate(false)
                }

                else->{ // We ignore the other cases
                }
            }
        }
    }

    /**
     * Sends the click twice, once as a tracked action and once as a MODAL_CLICKED event; until
     * startUpdate runs, the modal type is the one mapped from FLEXIBLE.
     */
    fun trackUpdateClick() {
        contextWrapper.trackAction(
            action = "update",
            clickLocation = "button",
            modalType = ModalTypeMapper.map(_requestState).value
        )
        VersioningTracking.trackEvent(
            properties = ArrayMap<String, String>().apply {
                put("modalType", ModalTypeMapper.map(_requestState).value)
                put("action", "update")
                put("buttonName", "update_now")
                put("origin", "app_update")
                put("clickLocation", "button")
            },
            event = VersioningTracking.Events.MODAL_CLICKED
        )
    }

    /**
     * Unlike trackUpdateClick, this records only the tracked action, with no MODAL_CLICKED event.
     */
    fun trackCloseClick() {
        contextWrapper.trackAction(
            action = "close",
            clickLocation = "cross",
            modalType = ModalTypeMapper.map(_requestState).value
        )
    }

    /**
     * Suspending, so callers must run inside a coroutine such as the viewModelScope one.
     */
    private suspend fun emitCanUpdate(canUpdate: Boolean) {
        _canUpdate.emit(canUpdate)
    }

    /**
     * Wraps the message and throwable in a runtime error report tagged with this module's project,
     * event and use case names.
     */
    private fun reportError(message: String, throwable: Throwable) {
        val report = ErrorReport.Builder()
            .add(message, "event")
            .build(
                PROJECT_VERSIONING,
                TraceOwnerEnum.APPS_CORE,
                throwable,
                EVENT_UPDATING,
                USE_CASE_VERSIONING,
                ErrorType.RUNTIME
            )
        reportHandler.report(report)
    }

    private companion object {
        private const val PEYA_STORE_URL_PROD = "https://play.google.com/store/apps/details?id=<PLAY_STORE_APP_ID>"
        private const val PEYA_STORE_URL_NIGHT = "https://play.google.com/store/apps/details?id=<PLAY_STORE_NIGHT_APP_ID>"
        private const val PEYA_STORE_URL_HUAWEI = "https://appgallery.huawei.com/app/<APPGALLERY_APP_ID>"
        private const val USE_CASE_VERSIONING = "versioning_activity_transparent"
        private const val PROJECT_VERSIONING = "app_versioning"
        private const val EVENT_UPDATING = "updating_activity_transparent"
        private const val HUAWEI_SOLIDITY = "huawei"
        private const val GOOGLE_SOLIDITY = "google"
    }
}
