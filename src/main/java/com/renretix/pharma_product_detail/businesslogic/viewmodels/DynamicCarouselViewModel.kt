/*
 * Carries nothing beyond ComponentViewModel except a public lateinit EventHandler, which must be
 * set before it is read.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

class DynamicCarouselViewModel : ComponentViewModel() {
    lateinit var eventHandler: EventHandler
}
