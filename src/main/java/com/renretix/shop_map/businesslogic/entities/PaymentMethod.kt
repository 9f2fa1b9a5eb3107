/*
 * Holds a payment method's id and name; only isOnline is mutable.
 */
package com.renretix.shop_map.businesslogic.entities

data class PaymentMethod(val id: Int, val name: String, var isOnline: Boolean)
