package com.renretix.orderstatus.businesslogic.viewmodels.v2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Notifies that the tip operation failed by calling onError on the main thread.
 *
 * @param onError Callback to execute when tip operation fails
 */
internal suspend fun OrderStatusViewModelImpl.notifyTipError(onError: () -> Unit) {
    // Runs on the main dispatcher so the error callback can update UI state from a background
    // coroutine.
    withContext(Dispatchers.Main) {
        onError()
    }
}
