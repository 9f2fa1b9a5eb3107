package com.renretix.food_cart.businesslogic.entities

/**
 * The shop's schedule for this cart: open now, or closed, when the order can only be pre-ordered
 * for a scheduled time (null until one is chosen).
 */
sealed class DeliverySchedule {
    object OpenedState : DeliverySchedule()

    data class ClosedState(val scheduledTime: String?) : DeliverySchedule()
}
