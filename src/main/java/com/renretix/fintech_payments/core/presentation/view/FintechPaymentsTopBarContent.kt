/*
 * Captures a title, an arrow-click handler and changed flags so FintechPaymentsTopBar can be
 * called again later through a (Composer, Int) lambda.
 */
package com.renretix.fintech_payments.core.presentation.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class FintechPaymentsTopBarContent(
    private val title: String,
    private val onArrowClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        it: Int
    ) {
        // The low bit is set on the captured flags before they are passed on, and the lambda's own
        // Int argument is ignored.
        FintechPaymentsTopBar(updateChangedFlags(changed or 1), composer, title, onArrowClick)
    }
}
