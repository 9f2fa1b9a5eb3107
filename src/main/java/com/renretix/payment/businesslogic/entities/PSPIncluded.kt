/*
 * Collects payment keys as compile-time string constants in one object, and because Kotlin inlines
 * each const val at its use sites, changing a value needs those users recompiled too.
 */
package com.renretix.payment.businesslogic.entities

/**
 * The object has no state, and since every member is a String const, each one also works in
 * annotations and when branches.
 */
object PSPIncluded {

    const val PAY_MERCADO_PAGO: String = "mp"

    const val PAY_VISANET: String = "visanet"

    const val PAY_DECICIR: String = "decidir"

    const val PAY_INGENICO: String = "ingenico"

    const val PAY_OCA: String = "oca"

    const val PAY_GARSATIA: String = "garsatia"

    const val PAY_CREDITEL: String = "creditel"

    const val PAY_WEBPAY: String = "webpay"

    const val PAY_CABAL_UY: String = "cabal_uy"

    const val PAY_DECISION_MANAGER: String = "decision_manager"

    const val PAY_EDENRED: String = "edenred"

    const val PAY_MASTERCARDUY: String = "mastercardUy"

    /**
     * This plain key has no suffix, while the keys below append a capitalised two-letter code in
     * camelCase, such as "spreedlyCl".
     */
    const val PAY_SPREEDLY: String = "spreedly"

    const val PAY_SPREEDLY_CL: String = "spreedlyCl"

    const val PAY_SPREEDLY_CO: String = "spreedlyCo"

    const val PAY_SPREEDLY_CR: String = "spreedlyCr"

    const val PAY_SPREEDLY_PE: String = "spreedlyPe"

    const val PAY_SPREEDLY_BO: String = "spreedlyBo"

    const val PAY_SPREEDLY_EC: String = "spreedlyEc"

    const val PAY_SPREEDLY_PA: String = "spreedlyPa"

    const val PAY_SPREEDLY_NI: String = "spreedlyNi"

    const val PAY_SPREEDLY_SV: String = "spreedlySv"

    const val PAY_SPREEDLY_HN: String = "spreedlyHn"

    const val PAY_SPREEDLY_GT: String = "spreedlyGt"

    const val PAY_SPREEDLY_PY: String = "spreedlyPy"

    const val PAY_SPREEDLY_DO: String = "spreedlyDo"

    const val PAY_SPREEDLY_AR: String = "spreedlyAr"

    const val PAY_SPREEDLY_UY: String = "spreedlyUy"

    const val PAY_SPREEDLY_VE: String = "spreedlyVe"

    const val PAY_WEBPAY_ONE_CLICK: String = "webpayOneClick"

    /**
     * These three use a "payment_" prefix, unlike the other keys here, so lookups must match each
     * value exactly as written.
     */
    const val PAY_PASSCARD: String = "payment_passcard"

    const val PAY_ANDA: String = "payment_anda"

    const val PAY_CREDITOS_DIRECTOS: String = "payment_creditos_directos"

    /**
     * This is the only member without the PAY_ prefix.
     */
    const val AUTHORIZATION_AND_CAPTURE: String = "authAndCapture"

}
