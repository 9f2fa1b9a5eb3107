/*
 * Holds one composable lambda that renders FenixStickyWidgetDF collapsed, with fixed Spanish
 * texts. The close, hide and display callbacks each show a toast with different text, so the three
 * events can be told apart on screen. The activation callback only returns a number.
 */
package com.renretix.fenix.businesscomponents.joker

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

internal object ComposableSingletonsFenixStickyWidgetDFKt {
    /**
     * The context is read once before the call. The toast callbacks capture it instead of reading
     * LocalContext themselves, because they run outside composition.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val localContext = LocalContext.current
        FenixStickyWidgetDF(
            title = "Ahorrá hasta \$800!",
            isExpanded = false,
            description = "Descuentos Fugaces",
            subDescription = "El tiempo terminó, pronto encontrarás nuevos restaurantes.",
            closeButtonText = "Cerrar",
            onActivationListener = { 900 },
            onCloseListener = {
                Toast.makeText(
                    localContext,
                    "Cancel Click!",
                    Toast.LENGTH_SHORT
                ).show()
            },
            onHideListener = {
                Toast.makeText(
                    localContext,
                    "Cancel Timeout!",
                    Toast.LENGTH_SHORT
                ).show()
            },
            onDisplayListener = {
                Toast.makeText(
                    localContext,
                    "On Tap Sticky",
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
    }
}
