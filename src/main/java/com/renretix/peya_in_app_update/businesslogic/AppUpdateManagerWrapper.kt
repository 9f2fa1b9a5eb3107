/*
 * Wraps the Play in-app update manager. Callers fetch update info with a suspending call, build
 * options for the chosen update type, then start the flow with that info.
 */
package com.renretix.peya_in_app_update.businesslogic

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.tasks.await

class AppUpdateManagerWrapper(private val context: Context) {

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    /**
     * Suspends until the Play task completes. A failed task rethrows its exception here.
     */
    suspend fun getAppUpdateInfo(): AppUpdateInfo {
        return appUpdateManager.appUpdateInfo.await()
    }

    @Throws(IntentSender.SendIntentException::class)
    fun startUpdateFlow(
        appUpdateInfo: AppUpdateInfo,
        activity: Activity,
        updateOptions: AppUpdateOptions,
        requestCode: Int
    ): Boolean {
        // Returns whether the flow was started. The activity later gets the outcome under
        // requestCode.
        return appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            activity,
            updateOptions,
            requestCode
        )
    }

    companion object {
        /**
         * Maps each RequestUpdateState case to the matching AppUpdateType. Because the when has no
         * else branch, a new case will not compile until it is mapped.
         */
        fun buildUpdateOptions(requestUpdateState: RequestUpdateState): AppUpdateOptions =
            AppUpdateOptions.newBuilder(
                when (requestUpdateState) {
                    RequestUpdateState.FLEXIBLE -> AppUpdateType.FLEXIBLE
                    RequestUpdateState.IMMEDIATE -> AppUpdateType.IMMEDIATE
                }
            ).build()
    }
}
