package com.renretix.models.models.payment

import com.renretix.models.apidata.GarsatiaData

/**
 * Plain class, so two instances with equal fields are still unequal, unlike Builder.
 */
class PaymentDataOrder(
        var paymentToken: String? = null,
        var deviceFingerprint: String? = null,
        var pendingOperation: String? = null,
        var card: CardDT? = null,
        var garsatiaData: GarsatiaData? = null
)
