/*
 * Holds an event handler and a dispatcher for a footer component; the handler is public and
 * lateinit, so its owner must assign it before any read.
 */
package com.renretix.product_replacement.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.BaseComponentViewModel
import com.renretix.commons.util.functions.DispatcherType

class CTAFooterViewModel(
    private val dispatcher: DispatcherType
) : BaseComponentViewModel<ComponentDTO>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var eventHandler: EventHandler

}
