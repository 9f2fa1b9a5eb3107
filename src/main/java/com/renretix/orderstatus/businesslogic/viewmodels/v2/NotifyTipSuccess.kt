package com.renretix.orderstatus.businesslogic.viewmodels.v2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Notifies that the tip operation was successful by calling onSuccess on the main thread.
 *
 * @param onSuccess Callback to execute when tip operation succeeds
 */
internal suspend fun OrderStatusViewModelImpl.notifyTipSuccess(onSuccess: () -> Unit) {
    // Switches to the main dispatcher so the caller's callback can touch UI state whatever thread
    // the repository call finished on.
    withContext(Dispatchers.Main) {
        onSuccess()
    }
}
