/*
 * Keeps a boolean state in step with the soft keyboard by re-reading the IME insets on every
 * global layout pass of the current view. The listener is unregistered through the returned
 * disposable.
 */
package com.renretix.phone_validation.view.utils

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalView

@Composable
fun KeyboardListener(isKeyboardOpen: MutableState<Boolean>) {
    val view = LocalView.current

    DisposableEffect(view) {
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // The state is not read at setup, so it changes only after the first layout pass.
            updateKeyboardState(view, isKeyboardOpen)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        KeyboardListenerDisposable(view, globalLayoutListener)
    }

}
