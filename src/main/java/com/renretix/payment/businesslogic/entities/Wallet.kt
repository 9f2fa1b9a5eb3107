package com.renretix.payment.businesslogic.entities

/**
 * The wallet part of a payment_instruments answer (PaymentInstrumentsResponse.wallet). Nothing
 * reads its fields yet.
 */
class Wallet
