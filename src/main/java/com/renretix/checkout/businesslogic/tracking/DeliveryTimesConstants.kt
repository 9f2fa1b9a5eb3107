/*
 * Holds the string used for the immediate delivery time option.
 */
package com.renretix.checkout.businesslogic.tracking

object DeliveryTimesConstants {
    const val asap = "inmediate"
}
