/*
 * Mutable state for a shopper card; visible defaults to true.
 */
package com.renretix.home.ui.component.messagecard

class ShopperMessageUIModel(
    var selectedCountry: Long,
    var visible: Boolean = true
)
