/*
 * Mutable data class with five nullable fields, all unset by default; PaymentDataOrder has the
 * same fields but none of the data-class equality or copy.
 */
package com.renretix.models.models.payment

import com.renretix.models.apidata.GarsatiaData

data class Builder(
    var paymentToken: String? = null,
    var deviceFingerprint: String? = null,
    var pendingOperation: String? = null,
    var card: CardDT? = null,
    var garsatiaData: GarsatiaData? = null
)
