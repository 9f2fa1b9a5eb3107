/*
 * Adds only a lateinit EventHandler to ComponentViewModel. It must be assigned before any read.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

class ProductAvailableViewModel : ComponentViewModel() {
    lateinit var eventHandler: EventHandler
}
