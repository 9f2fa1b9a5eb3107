/*
 * Builds the web address of a legal document by appending a fixed per-type path and query to the
 * base URL from BaseUrlProvider.
 */
package com.renretix.useraccount.v2.delivery.legal

import com.renretix.useraccount.v2.delivery.legal.baseurl.BaseUrlProvider

class LegalUrlProvider(private val baseUrlProvider: BaseUrlProvider) {

    fun buildUrl(legalType: LegalType): String? {
        val baseUrl = this.baseUrlProvider.find()
        // Exhaustive when over the enum, so adding a LegalType fails to compile until its suffix
        // is added here.
        val suffix = when (legalType) {
            LegalType.TERMS_AND_CONDITIONS -> LegalUrlProvider.Companion.TERMS_AND_CONDITIONS_SUFFIX
            LegalType.PRIVACY_POLICY -> LegalUrlProvider.Companion.PRIVACY_POLICY_SUFFIX
        }

        return "$baseUrl$suffix"
    }

    companion object {
        const val TERMS_AND_CONDITIONS_SUFFIX = "/about/tyc_generals?isWebView=true"
        const val PRIVACY_POLICY_SUFFIX = "/about/privacy_policies?isWebView=true"
    }
}
