/*
 * Merchant id base and country suffixes, expiration year length and payment count used by
 * IngenicoWrapper.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders.ingenico

internal const val STG_MERCHAT_ID = "renretix"
internal const val MERCHANT_ID_PA = "_pan"
internal const val MERCHANT_ID_BO = "_bol"
internal const val MERCHANT_ID_PY = "_pry"
internal const val YEARS_TRUNCATE_QUANTITY = 2
internal const val PAYMENTS_QUANTITY = "1"
