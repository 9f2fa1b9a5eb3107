/*
 * Holds one KYC form entry: id, type string, text, nullable detail and default flag.
 */
package com.renretix.wallet.domain.entities

data class KycFormEntry(
    val id: Int,
    val type: String,
    val text: String,
    val detail: String?,
    val default: Boolean,
) {
    companion object {
        const val CHECK_BOX = "CHECK_BOX"
        const val NONE_ABOVE = "NONE_ABOVE"
    }
}
