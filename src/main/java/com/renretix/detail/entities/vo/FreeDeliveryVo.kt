/*
 * Holds a currency symbol, a free-delivery flag and a Double amount.
 */
package com.renretix.detail.entities.vo

class FreeDeliveryVo(val currencySymbol: String, val enableFreeDelivery: Boolean, val amountFreeDelivery: Double)
