/*
 * Extends ComponentViewModel with only an event handler; the handler is lateinit, so reading it
 * before assignment throws.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

class NutritionalInfoViewModel :
    ComponentViewModel() {

    lateinit var eventHandler: EventHandler

}
