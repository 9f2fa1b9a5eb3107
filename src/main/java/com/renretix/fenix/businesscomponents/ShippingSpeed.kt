package com.renretix.fenix.businesscomponents

/**
 * Defines the speed of the shipping options.
 */
enum class ShippingSpeed {
    /**
     * Each Shipping subtype defaults to QUICK, not DEFAULT, when speed is omitted.
     */
    DEFAULT,
    QUICK,
    DELAY
}
