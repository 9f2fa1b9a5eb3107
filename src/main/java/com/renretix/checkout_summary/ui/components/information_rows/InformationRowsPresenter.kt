/*
 * Renders the information rows given at construction and ignores every result and event; Build
 * only records the latest trigger and draws the view.
 */
package com.renretix.checkout_summary.ui.components.information_rows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ig0.ComponentResult
import kf0.InformationRows
import ug0.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import ug0.EventTrigger

internal class InformationRowsPresenter(
    override val id: String,
    private val informationRows: InformationRows,
) : ComponentPresenter {

    private var onComponentsEventTrigger: EventTrigger? = null

    override fun onResult(result: ComponentResult) {
        // No need to react to result.
    }

    @Composable
    override fun Build(onComponentsEventTrigger: EventTrigger) {
        this.onComponentsEventTrigger = onComponentsEventTrigger
        // remember keeps the first instance across recompositions; the property is a val, so this
        // is always the same object.
        InformationRowsView(remember { informationRows })
    }

    override fun onEvent(event: ComponentEvent) {
        // No need to react to event.
    }
}
