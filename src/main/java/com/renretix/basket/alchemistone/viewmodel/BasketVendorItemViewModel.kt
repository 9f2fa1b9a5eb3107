/*
 * Android ViewModel exposing an event handler that must be assigned before it is read, plus
 * private keys for component and action ids.
 */
package com.renretix.basket.alchemistone.viewmodel

import androidx.lifecycle.ViewModel
import com.renretix.alchemist_one.businesslogic.managers.EventHandler

class BasketVendorItemViewModel : ViewModel() {
    lateinit var eventHandler: EventHandler

    companion object {
        private const val COMPONENT_ID_KEY = "componentId"
        private const val DELETE_BUTTON_ACTION_ID = "delete_button"
        private const val CARD_ACTION_ID = "card"
    }
}
