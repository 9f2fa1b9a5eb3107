/*
 * Lowercase string constants naming two prize types: free delivery and voucher.
 */
package com.renretix.challenges.domain.entities

object PrizeTypes {
    const val FREE_DELIVERY = "free_delivery"
    const val VOUCHER = "voucher"
}
