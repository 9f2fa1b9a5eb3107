package com.renretix.payment.businesslogic.managers.paymentproviders.ingenico

private const val STG_MERCHAT_ID = "renretix"
private const val MERCHANT_ID_PA = "_pan"
private const val MERCHANT_ID_BO = "_bol"
private const val MERCHANT_ID_PY = "_pry"
/**
 * Number of trailing year digits kept in the card expiry.
 */
private const val YEARS_TRUNCATE_QUANTITY = 2
/**
 * Each card payment is a single installment.
 */
private const val PAYMENTS_QUANTITY = "1"
