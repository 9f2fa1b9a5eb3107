/*
 * Mirrors whether the soft keyboard (IME) is visible into the caller's state by checking the root
 * window insets on each global layout pass of the current view. The listener is removed when the
 * composable leaves or the view changes.
 */
package com.renretix.irl.views.utils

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

        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // If the root insets are not available, the keyboard counts as open.
            val imeVisibility = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
            isKeyboardOpen.value = imeVisibility
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
}
