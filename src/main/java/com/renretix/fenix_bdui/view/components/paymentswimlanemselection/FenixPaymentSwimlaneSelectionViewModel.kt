/*
 * Holds the broker's event handler for this component. bindBroker must run before anything reads
 * eventHandler, since reading an unassigned lateinit field throws.
 */
package com.renretix.fenix_bdui.view.components.paymentswimlanemselection

import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
internal class FenixPaymentSwimlaneSelectionViewModel : ComponentViewModel() {

    private lateinit var eventHandler: com.renretix.alchemist_one.businesslogic.managers.EventHandler

    fun bindBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }
}
