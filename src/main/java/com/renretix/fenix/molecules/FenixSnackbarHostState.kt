/*
 * Shows snackbars one at a time. Each showSnackbar call holds the mutex, publishes a
 * FenixSnackbarData as Compose state, and stays suspended until that data's dismiss or
 * performAction resumes it. Other callers wait on the mutex until then.
 */
package com.renretix.fenix.molecules

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class FenixSnackbarHostState {
    private val mutex = Mutex()

    /**
     * It is backed by mutableStateOf, so composables that read it recompose when a snackbar is
     * shown or cleared.
     */
    public var currentSnackbarData: FenixSnackbarData? by mutableStateOf(null)
        private set

    public val currentSnackBarState: SnackBarStyle.State = SnackBarStyle.State.informative

    public suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        state: SnackBarStyle.State,
        duration: SnackbarDuration = SnackbarDuration.Short,
        onCLick: () -> Unit
    ): SnackbarResult = mutex.withLock {
        try {
            suspendCancellableCoroutine { continuation ->
                currentSnackBarState
                // This local shadows the property, which is why the assignment below needs this.
                val currentSnackbarData = FenixSnackbarData(
                    actionLabel = actionLabel,
                    duration = duration,
                    message = message,
                    continuation = continuation,
                    state = state,
                    onCLick = onCLick
                )

                // show the new data
                this.currentSnackbarData = currentSnackbarData
            }
        } finally {
            // Runs after a resume or a cancellation, so a cancelled call never leaves its snackbar
            // published.
            currentSnackbarData = null
        }
    }
}
