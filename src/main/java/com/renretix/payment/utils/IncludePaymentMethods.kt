/*
 * Lists the payment methods that can be included, each carrying the name string held in
 * paymentMethod; most names pair a provider with a country suffix.
 */
package com.renretix.payment.utils

enum class IncludePaymentMethods(val paymentMethod: String) {
    INCLUDE_VISANET("VisaNet"),
    /**
     * This is the only value holding two names, separated by a comma, rather than one.
     */
    INCLUDE_EDENRED("Ticket Alimentación Online,Ticket Restaurant Online"),
    INCLUDE_DECIDIR("Decidir"),
    INCLUDE_SPREEDLY_CO("Spreedly CO"),
    INCLUDE_SPREEDLY_UY("Spreedly UY"),
    INCLUDE_SPREEDLY_DO("Spreedly DO"),
    INCLUDE_SPREEDLY_CL("Spreedly CL"),
    INCLUDE_SPREEDLY_AR("Spreedly AR"),
    INCLUDE_SPREEDLY_BO("Spreedly BO"),
    INCLUDE_SPREEDLY_VE("Spreedly VE"),
    INCLUDE_SPREEDLY_PA("Spreedly PA"),
    INCLUDE_SPREEDLY_PY("Spreedly PY"),
    INCLUDE_SPREEDLY_NI("Spreedly NI"),
    INCLUDE_SPREEDLY_SV("Spreedly SV"),
    INCLUDE_SPREEDLY_PE("Spreedly PE"),
    INCLUDE_SPREEDLY_EC("Spreedly EC"),
    INCLUDE_SPREEDLY_CR("Spreedly CR"),
    INCLUDE_SPREEDLY_HN("Spreedly HN"),
    INCLUDE_SPREEDLY_GT("Spreedly GT"),
    INCLUDE_OCA("OCA"),
    INCLUDE_MASTERCARD_UY("Mastercard UY"),
    INCLUDE_CREDITEL("Creditel UY"),
    /**
     * Unlike the others, this name is camel case and has no provider or country part.
     */
    INCLUDE_AUTH_AND_CAPTURE("authAndCapture"),
    INCLUDE_WEBPAY("WebPay CL"),
    INCLUDE_WEBPAY_ONE_CLICK("Oneclick CL"),
    INCLUDE_CABAL("Cabal UY"),
    INCLUDE_PASSCARD("Passcard UY"),
    INCLUDE_ANDA("Anda UY"),
    INCLUDE_CREDITOS_DIRECTOS("Creditos Directos UY")
}
