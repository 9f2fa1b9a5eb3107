/*
 * String constants naming where a flow starts; CART has no flag mapping.
 */
package com.renretix.challenges.infrastructure

internal object Origins {
    const val TRANSACTION = "transaction"
    const val ORDER_STATUS = "orderstatus"
    const val CART = "cart"
    const val MY_ORDERS = "my_orders"
}
