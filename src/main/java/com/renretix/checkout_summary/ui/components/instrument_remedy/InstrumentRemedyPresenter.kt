/*
 * Adapts an InstrumentRemedyComponent to the ComponentPresenter contract: Build renders it through
 * InstrumentRemedyView without using the event trigger, while onResult and onEvent accept their
 * input and do nothing, so the presenter holds no state beyond its id and component.
 */
package com.renretix.checkout_summary.ui.components.instrument_remedy

import androidx.compose.runtime.Composable
import presenters.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import presenters.ComponentsEventTrigger
import remedies.InstrumentRemedyComponent
import results.ComponentResult

class InstrumentRemedyPresenter(
    override val id: String,
    private val instrumentRemedyComponent: InstrumentRemedyComponent
) : ComponentPresenter {

    override fun onResult(result: ComponentResult) {
    }

    @Composable
    override fun Build(onComponentsEventTrigger: ComponentsEventTrigger) {
        InstrumentRemedyView(instrumentRemedyComponent = instrumentRemedyComponent)
    }

    override fun onEvent(event: ComponentEvent) {
    }
}
