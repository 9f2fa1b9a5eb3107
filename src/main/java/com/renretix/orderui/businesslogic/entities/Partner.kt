/*
 * Holds a partner's display and delivery data; express, shipping and minimum-amount fields default
 * to false or 0.0 when omitted.
 */
package com.renretix.orderui.businesslogic.entities

class Partner(
    val partnerId: Long,
    val logo: String?,
    val name: String?,
    val isExpress: Boolean = false,
    val deliveryTime: String,
    val isVariableShippingFee: Boolean,
    val shippingAmount: Double = 0.0,
    val shippingIsPercentage: Boolean = false,
    val minDeliveryAmount: Double = 0.0
)
