/*
 * Keeps a caller-owned Boolean state in step with whether the soft keyboard is visible, rereading
 * the root window insets on every global layout pass of the hosting view.
 */
package com.renretix.my_profile.views.personalinformation.commons

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
internal fun KeyboardListener(
    isKeyboardOpen: MutableState<Boolean>
) {
    val view = LocalView.current
    // Keyed on the view, so a new hosting view drops the old listener and registers a fresh one.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            updateKeyboardOpenState(isKeyboardOpen, view)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        // Removing the listener on dispose stops it from writing the state after leaving
        // composition.
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}

private fun updateKeyboardOpenState(isKeyboardOpen: MutableState<Boolean>, view: View) {
    // Without root window insets the keyboard is treated as open
    isKeyboardOpen.value = ViewCompat.getRootWindowInsets(view)
        ?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
}
