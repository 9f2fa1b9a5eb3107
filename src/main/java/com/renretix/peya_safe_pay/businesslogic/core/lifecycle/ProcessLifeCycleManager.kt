/*
 * Adds the Alvotia observer to the process-wide lifecycle; register switches to the main
 * dispatcher because lifecycle observers must be added on the main thread.
 */
package com.renretix.peya_safe_pay.businesslogic.core.lifecycle

import androidx.lifecycle.ProcessLifecycleOwner
import com.renretix.peya_safe_pay.businesslogic.core.alvotia.AlvotiaLifecycleEventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProcessLifeCycleManager(
    private val alvotiaLifecycleEventObserver: AlvotiaLifecycleEventObserver
) {

    suspend fun register() = withContext(Dispatchers.Main) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(alvotiaLifecycleEventObserver)
    }
}
