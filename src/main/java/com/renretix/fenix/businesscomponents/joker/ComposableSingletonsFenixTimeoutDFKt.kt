/*
 * Holds one composable lambda that renders FenixTimeoutDF with a long subtitle made from one
 * sentence repeated three times and a close action that does nothing.
 */
package com.renretix.fenix.businesscomponents.joker

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFenixTimeoutDFKt {
    /**
     * The + joins add no space, so each repeated sentence runs straight on from the previous
     * period.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        FenixTimeoutDF(
            title = "Descuentos fugaces",
            subTitle = "El tiempo terminó, pronto encontrarás nuevos restaurantes con Descuentos fugaces." +
                "El tiempo terminó, pronto encontrarás nuevos restaurantes con Descuentos fugaces." +
                "El tiempo terminó, pronto encontrarás nuevos restaurantes con Descuentos fugaces.",
            closeButtonText = "Cerrar",
            closeAction = {

            }
        )
    }
}
