/*
 * Holds card result fields, of which only cardSaved and responseCode are non-nullable.
 */
package com.renretix.payment.services.dtos

data class OneClickCardInfo(
    val authorizationCode: String?,
    val cardNumber: String?,
    val cardSaved: Boolean,
    val cardType: String?,
    val responseCode: Int,
    val tbkUser: String?,
)
