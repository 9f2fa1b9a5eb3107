/*
 * Adapts a no-argument click callback into a Function0 that forwards each invoke call to it.
 */
package com.renretix.fintech_payments.core.presentation.view

internal class FintechPaymentsTopBarArrowClick(private val onArrowClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onArrowClick()
    }
}
