/*
 * Builds legal document URLs by appending a fixed path suffix to the base URL that BaseUrlProvider
 * finds on each call.
 */
package com.renretix.my_account.common.legal

import com.renretix.my_account.common.baseurl.BaseUrlProvider

class LegalUrlProviderImpl(
    private val baseUrlProvider: BaseUrlProvider,
) : LegalUrlProvider {

    companion object {
        const val TERMS_AND_CONDITIONS_SUFFIX = "/about/tyc_generals?isWebView=true"
        const val PRIVACY_POLICY_SUFFIX = "/about/privacy_policies?isWebView=true"
    }

    override fun buildUrl(legalType: LegalType): String {
        // The suffix is appended with no separator check, so a base ending in a slash would give a
        // double slash.
        val baseUrl = baseUrlProvider.find()

        return when (legalType) {
            LegalType.TERMS_AND_CONDITIONS -> baseUrl + TERMS_AND_CONDITIONS_SUFFIX
            LegalType.PRIVACY_POLICY -> baseUrl + PRIVACY_POLICY_SUFFIX
        }
    }
}
