/*
 * Extends ComponentViewModel with a lateinit event handler, which must be assigned before it is
 * read, and private string keys naming an action and two tracking fields.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

class ChipCarouselViewModel : ComponentViewModel() {

    lateinit var eventHandler: EventHandler

    companion object {
        private const val COMPONENT_ACTION_ID = "refreshHandler"
        private const val TRACKING_PRODUCT_SKU = "productSku"
        private const val TRACKING_ATTRIBUTE_OPTION_ID = "attributeOptionId"
    }
}
