/*
 * Pairs a legal document URL with its LegalType.
 */
package com.renretix.useraccount.v2.delivery.legal

data class LegalUrl(
    val url: String,
    val type: LegalType,
)
