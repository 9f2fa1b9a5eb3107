/*
 * Builds a composable column lambda that draws one summary component cell with the current tip, a
 * currency symbol and the loading flag, then reports the render to the tracer.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentBase
import ru0.SummaryScreen

internal fun SummaryActivity.summaryScreenComponent(
    tip: State<Double>,
    summaryCheckout: SummaryScreen?,
    isLoading: Boolean
): @Composable ColumnScope.(ComponentBase) -> Unit = { component ->
    drawSummaryCell(
        component,
        tip.value,
        // Without a checkout currency the one of the current location is used
        summaryCheckout?.currency?.symbol ?: locationDataRepository.country.currencySymbol,
        isLoading
    )
    summaryTracer.onComponentRendered()
}
