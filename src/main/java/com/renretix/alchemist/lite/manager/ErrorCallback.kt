package com.renretix.alchemist.lite.manager

import com.renretix.models.errors.ServiceError

/**
 * Told by the broker when fetching the components fails.
 */
fun interface ErrorCallback {
    fun onError(error: ServiceError)
}
