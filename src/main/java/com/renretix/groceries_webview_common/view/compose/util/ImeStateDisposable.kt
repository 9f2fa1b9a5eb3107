/*
 * Undoes a Compose disposable effect by removing the global layout listener that the effect added
 * to the view's tree observer.
 */
package com.renretix.groceries_webview_common.view.compose.util

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

class ImeStateDisposable(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult{
    override fun dispose() {
        // Removal matches by instance, so this must be the same listener object that was added.
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

}
