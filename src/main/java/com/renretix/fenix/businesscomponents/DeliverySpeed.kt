package com.renretix.fenix.businesscomponents

/**
 * Delivery speed options
 */
enum class DeliverySpeed {
    /**
     * Declaration order sets ordinal values: NORMAL 0, FAST 1, SLOW 2.
     */
    NORMAL, FAST, SLOW
}
