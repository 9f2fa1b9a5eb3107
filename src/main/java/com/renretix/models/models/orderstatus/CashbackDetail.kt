/*
 * Adds an optional information string to the description, icon and amount held by PaymentDetail.
 */
package com.renretix.models.models.orderstatus

class CashbackDetail(
    description: String,
    icon: String?,
    amount: Double,
    val information: String?
) : PaymentDetail(description, icon, amount)
