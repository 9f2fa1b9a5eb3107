package com.renretix.peya_in_app_update.businesslogic

import android.app.Activity
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CancellationException

/**
 * Starts Play's in-app update flow from [Activity] as [RequestUpdateState] asks, when the store
 * offers an update of that type; the store's answer comes back to the activity under
 * [REQUEST_CODE].
 */
object InAppUpdateLauncher {

    const val REQUEST_CODE = 1530

    suspend fun launchFlow(activity: Activity, requestUpdateState: RequestUpdateState): InAppUpdateLaunchResult =
        try {
            val wrapper = AppUpdateManagerWrapper(activity)
            val info = wrapper.getAppUpdateInfo()
            val updateType = when (requestUpdateState) {
                RequestUpdateState.FLEXIBLE -> AppUpdateType.FLEXIBLE
                RequestUpdateState.IMMEDIATE -> AppUpdateType.IMMEDIATE
            }
            when {
                info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> UpdateInProgress
                info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE ||
                    !info.isUpdateTypeAllowed(updateType) -> UpdateNotAvailable
                wrapper.startUpdateFlow(
                    info,
                    activity,
                    AppUpdateManagerWrapper.buildUpdateOptions(requestUpdateState),
                    REQUEST_CODE
                ) -> UpdateSuccessful(updateType)
                else -> UpdateNotAvailable
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UpdateError(e)
        }
}
