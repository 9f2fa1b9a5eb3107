package com.renretix.payment.businesslogic.entities

/**
 * One entry of the payment_schemes answer (PaymentSchemesResponse.data). Nothing reads its
 * fields yet; the answer is only logged whole.
 */
class PaymentScheme
