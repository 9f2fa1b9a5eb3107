package com.renretix.pharma_product_detail.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.BaseComponentViewModel

/**
 * Holds no state of its own. The event handler must be assigned before any use, or access throws.
 */
class ProductAvailableViewModel : BaseComponentViewModel<ComponentDTO>() {
    lateinit var eventHandler: EventHandler
}
