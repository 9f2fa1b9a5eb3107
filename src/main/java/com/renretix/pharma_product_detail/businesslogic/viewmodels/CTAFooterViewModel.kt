/*
 * Adds only a lateinit EventHandler to ComponentViewModel; assign it before any read, or Kotlin
 * throws on access.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

class CTAFooterViewModel : ComponentViewModel() {
    lateinit var eventHandler: EventHandler
}
