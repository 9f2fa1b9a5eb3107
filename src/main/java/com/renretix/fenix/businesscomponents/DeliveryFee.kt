/*
 * Enumerates six kinds of delivery fee, with no data attached to any.
 */
package com.renretix.fenix.businesscomponents

enum class DeliveryFee {
    FREE, VARIABLE, PRICED, PLUS_FREE, PLUS_DISCOUNT, PLUS_VARIABLE
}
