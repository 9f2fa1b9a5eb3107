/*
 * Undoes a global-layout listener registration when its DisposableEffect is disposed, so it must
 * hold the same view and listener instance that were added.
 */
package com.renretix.my_account.presentation.common.components

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

public class LayoutListenerDisposable(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
): DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
