package com.renretix.notification_settings.services.errorhandler

import com.renretix.servicecore.apiclients.manager.ApiError

/** Turns a failed settings call into the error the repository hands on. */
internal class NotificationSettingsErrorHandler {
    fun handleError(error: ApiError): Throwable =
        error.cause ?: Exception("notification settings call failed (${error.statusCode}): ${error.message}")
}
