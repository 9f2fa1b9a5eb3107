/*
 * Carries one snackbar's message, action label, duration, style state and click callback, and ends
 * the suspended showSnackbar call by resuming its continuation.
 */
package com.renretix.fenix.molecules

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FenixSnackbarData(
    override val actionLabel: String?,
    override val duration: SnackbarDuration,
    override val message: String,
    val state: SnackBarStyle.State,
    val onCLick: (() -> Unit)?,
    private val continuation: CancellableContinuation<SnackbarResult>
) : SnackbarData {

    /**
     * The isActive check lets only the first of dismiss or performAction resume the continuation.
     * Later calls, or calls after cancellation, do nothing, since resuming twice would throw.
     */
    override fun dismiss() {
        if (continuation.isActive) {
            continuation.resume(SnackbarResult.Dismissed)
        }
    }

    override fun performAction() {
        if (continuation.isActive) {
            continuation.resume(SnackbarResult.ActionPerformed)
        }
    }
}
