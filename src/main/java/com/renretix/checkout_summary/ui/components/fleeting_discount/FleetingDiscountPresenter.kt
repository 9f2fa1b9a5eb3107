/*
 * Shows a checkout discount component. Build records the event trigger and the composition's
 * Context, and passes the discount amount to that Context when it implements
 * FleetingDiscountActions. It then renders the discount text. A later click runs the configured
 * actions against the Context stored by Build, so clicks depend on Build having run first.
 */
package com.renretix.checkout_summary.ui.components.fleeting_discount

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.renretix.checkout_summary.data.actions.fleeting_discount.FleetingDiscountActions
import ig0.ComponentResult
import ug0.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import ug0.EventTrigger
import wd0.FleetingDiscountComponentData

/**
 * Presenter for the FleetingDiscount component in the checkout.
 *
 * @property fleetingDiscountComponentData holds all the data to be displayed
 */
internal class FleetingDiscountPresenter(
    override val id: String,
    private val fleetingDiscountComponentData: FleetingDiscountComponentData,
) : ComponentPresenter {

    private var onComponentsEventTrigger: EventTrigger? = null
    /**
     * Stays null until the first Build, so a click that arrives earlier hands null to each action.
     */
    private var context: Context? = null


    override fun onResult(result: ComponentResult) {
        // No need to react to result.
    }

    @Composable
    override fun Build(onComponentsEventTrigger: EventTrigger) {
        this.onComponentsEventTrigger = onComponentsEventTrigger
        context = LocalContext.current
        (context as? FleetingDiscountActions)?.setFleetingDiscountAmount(fleetingDiscountComponentData.info?.amount)
        FleetingDiscountView(
            fleetingDiscountComponentData.info?.text
        )
    }

    override fun onEvent(event: ComponentEvent) {
        if (event is ComponentEvent.Click) {
            // If info or its action list is null, a click does nothing; otherwise the actions run
            // in list order.
            fleetingDiscountComponentData.info?.actions?.forEach { action ->
               action.invoke(context)
            }
        }
    }
}
