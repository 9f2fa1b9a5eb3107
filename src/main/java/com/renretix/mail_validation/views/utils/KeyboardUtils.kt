/*
 * Reports whether the software keyboard is shown by re-reading the root window insets on every
 * global layout pass of the current view and writing the result into the caller's state.
 */
package com.renretix.mail_validation.views.utils

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
fun KeyboardListener(isKeyboardOpen: MutableState<Boolean>) {
    val view = LocalView.current

    DisposableEffect(view) {
        fun updateKeyboardState() {
            // If the view has no root insets yet, the keyboard is taken to be open.
            val isVisible = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
            isKeyboardOpen.value = isVisible
        }

        val listener = ViewTreeObserver.OnGlobalLayoutListener { updateKeyboardState() }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
