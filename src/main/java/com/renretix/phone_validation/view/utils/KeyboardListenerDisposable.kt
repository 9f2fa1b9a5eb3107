/*
 * Keeps track of whether the soft keyboard is showing. One function writes the current IME
 * visibility into a Compose state. A dispose result removes a global-layout listener from the view
 * it was added to.
 */
package com.renretix.phone_validation.view.utils

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

// Without root window insets the keyboard is reported as open.
internal fun updateKeyboardState(view: View, isKeyboardOpen: MutableState<Boolean>) {
    val insets = ViewCompat.getRootWindowInsets(view)
    val isVisible = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
    isKeyboardOpen.value = isVisible
}

internal class KeyboardListenerDisposable(
    private val view: View,
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener): DisposableEffectResult {
    override fun dispose() {
        // This must be the same listener instance that was registered, otherwise nothing is
        // removed.
        view.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
