/*
 * Lists the two pre-order versions, V1 and V2, as an enum.
 */
package com.renretix.cart.service.repository.type

enum class PreOrderVersion {
    V1,
    V2,
}
