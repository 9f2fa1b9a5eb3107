/*
 * Calls the wrapped click handler with the key "inferiorCTA" each time it is invoked.
 */
package com.renretix.fenix_bdui.v2.components.carousel

internal class CarouselCtaInferiorAction(private val onClick: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onClick("inferiorCTA")
    }
}
