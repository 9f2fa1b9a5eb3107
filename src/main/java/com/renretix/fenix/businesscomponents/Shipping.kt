package com.renretix.fenix.businesscomponents

/**
 * A [Shipping] object represents information about a shipping option.
 *
 * @param eta The estimated arrival time of delivery/pickup.
 * @param speed The speed of the shipping options.
 */
sealed class Shipping(
    val eta: String,
    val speed: ShippingSpeed,
) {
    /**
     * A [Delivery] instance contains information about delivery shipping options.
     *
     * @param eta The estimated arrival time of delivery.
     * @param service The delivery service state.
     * @param speed The speed of the shipping options.
     */
    class Delivery(
        eta: String,
        val service: DeliveryService,
        speed: ShippingSpeed = ShippingSpeed.QUICK,
        val fleetSaturation: Boolean = false,
    ) : Shipping(eta, speed)

    /**
     * A [PickUp] instance contains information about pickup shipping options.
     *
     * @param eta The estimated arrival time of pickup.
     * @param distance The distance to the pickup location.
     * @param speed The speed of the shipping options.
     */
    class PickUp(
        eta: String,
        val distance: String,
        speed: ShippingSpeed = ShippingSpeed.QUICK,
    ) : Shipping(eta, speed)

    /**
     * A [FreeDeliveryBasketValue] instance contains information about the basket value for free delivery.
     *
     * @param eta The estimated arrival time.
     * @param basketValue The basket value for free delivery.
     * @param speed The speed of the shipping options.
     */
    class FreeDeliveryBasketValue(
        eta: String,
        val basketValue: String,
        speed: ShippingSpeed = ShippingSpeed.QUICK,
        val fleetSaturation: Boolean = false,
    ) : Shipping(eta, speed)
}
