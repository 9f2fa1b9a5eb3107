/*
 * Open base type holding a description, an optional icon and an amount, which CashbackDetail
 * extends.
 */
package com.renretix.models.models.orderstatus

open class PaymentDetail(
    val description: String,
    val icon: String?,
    val amount: Double
)
