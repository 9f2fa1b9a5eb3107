/*
 * Two-value enum choosing between delivery and pick-up.
 */
package com.renretix.models.models.payment

enum class DeliveryType{
    DELIVERY, PICK_UP
}
