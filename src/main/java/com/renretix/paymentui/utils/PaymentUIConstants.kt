/*
 * Holds shared string constants for the payment UI: card display names with matching upper-case
 * type codes, card-scan action values, image file suffixes and a pending-operation key.
 */
package com.renretix.paymentui.utils

object PaymentUIConstants {

    /**
     * Some known payment types.
     */
    const val VISA_CARD_NAME = "Visa"
    const val MASTERCARD_CARD_NAME = "Mastercard"
    const val AMEX_CARD_NAME = "American Express"
    const val DINERS_CARD_NAME = "Diners"
    const val CABAL_CARD_NAME = "Cabal"
    const val WALMART_CARD_NAME = "Walmart"
    const val NEVADA_CARD_NAME = "Nevada"
    const val NATIVA_CARD_NAME = "Nativa"
    const val CMR_CARD_NAME = "CMR Falabella"
    const val NARANJA_CARD_NAME = "Naranja"
    const val ARGENCARD_CARD_NAME = "Argencard"
    const val CORDOBESA_CARD_NAME = "Cordobesa"
    const val HIPERCARD_CARD_NAME = "Hipercard"
    const val ELO_CARD_NAME = "Elo"
    /**
     * Each type code matches a display name above, upper-cased with underscores for spaces, so
     * "CMR Falabella" becomes CMR_FALABELLA; CARD_TYPE_UNKNOWN has no display name.
     */
    const val CARD_TYPE_VISA = "VISA"
    const val CARD_TYPE_MASTERCARD = "MASTERCARD"
    const val CARD_TYPE_AMERICAN_EXPRESS = "AMERICAN_EXPRESS"
    const val CARD_TYPE_DINERS = "DINERS"
    const val CARD_TYPE_CABAL = "CABAL"
    const val CARD_TYPE_WALMART = "WALMART"
    const val CARD_TYPE_NEVADA = "NEVADA"
    const val CARD_TYPE_NATIVA = "NATIVA"
    const val CARD_TYPE_CMR = "CMR_FALABELLA"
    const val CARD_TYPE_NARANJA = "NARANJA"
    const val CARD_TYPE_ARGENCARD = "ARGENCARD"
    const val CARD_TYPE_CORDOBESA = "CORDOBESA"
    const val CARD_TYPE_HIPERCARD = "HIPERCARD"
    const val CARD_TYPE_ELO = "ELO"
    const val CARD_TYPE_UNKNOWN = "UNKNOWN"
    /**
     * Spanish-language label strings; the accent in "crédito" is part of the value.
     */
    const val CREDIT_CARD = "Tarjeta de crédito"
    const val WEBPAY_DEBIT_CARD = "Tarjeta de Débito por Webpay"

    /**
     * Card scan actions.
     */
    const val CARD_SCAN_ACTION_ACCEPT = "accept"
    const val CARD_SCAN_ACTION_CANCEL = "cancel"

    /**
     * Images extensions
     */
    const val IMAGE_EXTENSION = ".png"
    const val AND_IMAGE_EXTENSION = "-and.png"

    const val WEBPAY_ONE_CLICK_PENDING_OPERATION = "webpay_one_click_pending_operation"
}
