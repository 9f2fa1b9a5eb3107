package com.renretix.groceries_webview_common.view.compose.util

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * create the lambda function that use in DisposableEffect
 * use to return a lambda who will be constantly listening to keyboard state
 */
internal class RememberImeStateLambda(
    private val view: View,
    private val imeState: MutableState<Boolean>
) : Lambda<DisposableEffectResult>(1), Function1<DisposableEffectScope, DisposableEffectResult> {

    /**
     * A fresh listener is created per invocation, so restarts never share listener state.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = ImeLayoutListener(view, imeState)

        // Registered on each effect start; the returned disposable must remove this same instance,
        // or the listener stays attached.
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Holds the same view and listener so removal targets the observer this listener was added
        // to.
        return ImeStateDisposable(view, listener)
    }

    companion object {
        /**
         * Stores whether the IME is visible; missing root insets count as visible.
         */
        @JvmStatic
        fun invokeLambda(
            view: View,
            imeState: MutableState<Boolean>
        ) {
            // Root insets are null while the view is not attached to a window.
            imeState.value = ViewCompat.getRootWindowInsets(view)?.isVisible(
                WindowInsetsCompat.Type.ime()) ?: true
        }
    }
}
