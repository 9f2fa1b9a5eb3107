/*
 * Calls the wrapped click handler with the key "superiorCTA" each time it is invoked.
 */
package com.renretix.fenix_bdui.v2.components.carousel

internal class CarouselCtaSuperiorAction(private val onClick: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onClick("superiorCTA")
    }
}
