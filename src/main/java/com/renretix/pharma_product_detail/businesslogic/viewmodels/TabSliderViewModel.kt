/*
 * Holds the tab slider's event handler, which is set after construction because it is lateinit,
 * and the "tabName" key used for tracking.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

class TabSliderViewModel : ComponentViewModel() {

    lateinit var eventHandler: EventHandler

    companion object {
        const val TRACKING_TAB_NAME_KEY = "tabName"
    }
}
