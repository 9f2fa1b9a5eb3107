/*
 * Presenter that draws its component through FeaturedCommunicationView and ignores every result
 * and event, so what it shows never changes after construction.
 */
package com.renretix.checkout_summary.ui.components.featured_communication

import androidx.compose.runtime.Composable
import ig0.ComponentResult
import jf0.FeaturedCommunicationComponent
import ug0.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import ug0.EventTrigger

internal class FeaturedCommunicationPresenter(
    override val id: String,
    private val featuredCommunicationComponent: FeaturedCommunicationComponent,
) : ComponentPresenter {
    override fun onResult(result: ComponentResult) {}

    @Composable
    override fun Content(onComponentsEventTrigger: EventTrigger) {
        FeaturedCommunicationView(featuredCommunicationComponent)
    }

    override fun onEvent(event: ComponentEvent) {}
}
