/*
 * Android ViewModel holding an EventHandler assigned after construction; reading it before
 * assignment throws UninitializedPropertyAccessException.
 */
package com.renretix.basket.alchemistone.component.basketvendoritemrow

import androidx.lifecycle.ViewModel
import com.renretix.alchemist_one.businesslogic.managers.EventHandler

class BasketVendorItemViewModel : ViewModel() {

    lateinit var eventHandler: EventHandler
}
