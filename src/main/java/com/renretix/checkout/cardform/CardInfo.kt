/*
 * Card details for a bin lookup, where errors carries failure codes such as the constants below.
 */
package com.renretix.checkout.cardform

data class CardInfo(
        val brand: String? = null,
        val country: String? = null,
        val id: Long? = null,
        val iin: String,
        val luhnValidation: Boolean? = null,
        val prepaid: Boolean? = null,
        val requiresSecurityCode: Boolean? = null,
        val scheme: String,
        val type: String? = null,
        val errors: List<String>?
) {
    /**
     * GetCardInfo puts GENERIC_ERROR in errors for any failure other than HTTP 400.
     */
    companion object {
        const val GENERIC_ERROR = "GENERIC_ERROR"
        const val OPERATION_NOT_ALLOWED = "OPERATION_NOT_ALLOWED"
    }
}
