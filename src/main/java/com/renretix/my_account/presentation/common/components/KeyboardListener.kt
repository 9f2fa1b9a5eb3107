/*
 * Tracks whether the soft keyboard is showing and writes the answer into a MutableState that the
 * caller supplies. A global-layout listener reads the root window insets on each layout pass.
 * LayoutListenerDisposable removes that listener when the effect is disposed.
 */
package com.renretix.my_account.presentation.common.components

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
public fun KeyboardListener(isKeyboardOpen: MutableState<Boolean>) {
    val view = LocalView.current

    // Keying on view means a new LocalView disposes the old listener before a new one is
    // registered.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener { updateKeyboardOpen(view, isKeyboardOpen) }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        LayoutListenerDisposable(view, listener)
    }
}

// Without root insets the keyboard is treated as open.
private fun updateKeyboardOpen(view: View, isKeyboardOpen: MutableState<Boolean>) {
    val isImeVisible = ViewCompat.getRootWindowInsets(view)
        ?.isVisible(
            WindowInsetsCompat.Type.ime()
        ) ?: true

    isKeyboardOpen.value = isImeVisible
}
