/*
 * Wraps a nullable click callback so that invoking it with null does nothing.
 */
package com.renretix.checkout_summary.ui.components.tips

internal class InteractionModifierClick(private val onClick: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        onClick?.invoke()
    }
}
