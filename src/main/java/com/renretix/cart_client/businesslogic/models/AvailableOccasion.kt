/*
 * Three occasion values an order can take: delivery, pick-up or dine-in.
 */
package com.renretix.cart_client.businesslogic.models

public enum class AvailableOccasion {
    DELIVERY,
    PICK_UP,
    DINE_IN
}
