/*
 * Turns a legal-document choice into a full URL on the country's web base and publishes it through
 * legalUrl for observers such as the bottom sheet.
 */
package com.renretix.legal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject

class LegalInfoViewModel : ViewModel(), PeyaKoinComponent {
    private val mWebBaseUrlProvider: MWebBaseUrlProvider by inject()

    private val mutableLegalUrl = MutableLiveData<LegalUrl>()
    val legalUrl: LiveData<LegalUrl> = mutableLegalUrl

    /**
     * With base B, TERMS_AND_CONDITIONS gives B/about/tyc_generals; the base is used as given, so
     * one ending in a slash yields a double slash.
     */
    private fun buildLegalUrl(legalType: LegalType, baseUrl: String): String {
        return when (legalType) {
            LegalType.TERMS_AND_CONDITIONS -> "$baseUrl/about/tyc_generals"
            LegalType.PRIVACY_POLICY -> "$baseUrl/about/privacy_policies"
        }
    }

    private fun updateNavigationUrl(type: LegalType, baseUrl: String) {
        mutableLegalUrl.value = LegalUrl(type, buildLegalUrl(type, baseUrl))
    }

    fun onLegalButtonClick(type: LegalType) {
        // When the provider finds no base URL, nothing is published and observers are not
        // notified.
        mWebBaseUrlProvider.find()?.let { baseUrl -> updateNavigationUrl(type, baseUrl) }
    }

    enum class LegalType {
        TERMS_AND_CONDITIONS, PRIVACY_POLICY
    }

    data class LegalUrl(val type: LegalType, val url: String)
}
