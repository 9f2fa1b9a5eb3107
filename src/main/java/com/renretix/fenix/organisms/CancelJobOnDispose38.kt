/*
 * Ties a coroutine Job to a Compose effect, cancelling the job when the effect is disposed.
 */
package com.renretix.fenix.organisms

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.Job

class CancelJobOnDispose38(private val job: Job) : DisposableEffectResult {
    override fun dispose() {
        job.cancel()
    }
}
