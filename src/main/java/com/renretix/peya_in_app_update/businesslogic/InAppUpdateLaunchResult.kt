package com.renretix.peya_in_app_update.businesslogic

import com.google.android.play.core.install.model.AppUpdateType

/**
 * How an in-app update request ended: the Play flow was started (with the [AppUpdateType] it was
 * started as), no update is available for the requested type, an update is already running, the
 * user dismissed it, or it failed with [UpdateError.error].
 */
sealed interface InAppUpdateLaunchResult

data class UpdateSuccessful(@AppUpdateType val updateType: Int) : InAppUpdateLaunchResult

data object UpdateNotAvailable : InAppUpdateLaunchResult

data object UpdateInProgress : InAppUpdateLaunchResult

data object UpdateDismissed : InAppUpdateLaunchResult

data class UpdateError(val error: Throwable) : InAppUpdateLaunchResult
