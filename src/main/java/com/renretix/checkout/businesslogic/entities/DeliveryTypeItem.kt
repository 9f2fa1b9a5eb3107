/*
 * Pairs a delivery type name with a selection flag that can be reassigned.
 */
package com.renretix.checkout.businesslogic.entities

class DeliveryTypeItem(var isSelected: Boolean,
                       var name: String)
