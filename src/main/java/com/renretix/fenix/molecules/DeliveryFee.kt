/*
 * Enumerates six delivery fee cases, three of them prefixed with PLUS_.
 */
package com.renretix.fenix.molecules

enum class DeliveryFee {
    FREE,
    VARIABLE,
    PRICED,
    PLUS_FREE,
    PLUS_DISCOUNT,
    PLUS_VARIABLE,
}
