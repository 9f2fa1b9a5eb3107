package com.renretix.payment.businesslogic.entities

/**
 * One entry of the payment_options answer (PaymentOptionsResponse.data). Nothing reads its
 * fields yet; the answer is only logged whole.
 */
class PaymentOption
