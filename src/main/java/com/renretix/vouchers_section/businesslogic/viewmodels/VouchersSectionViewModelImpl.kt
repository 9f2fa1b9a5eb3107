/*
 * Publishes a vouchers web URL, built from the parent's queryParams() by the URL provider, each
 * time loadUrl is called.
 */
package com.renretix.vouchers_section.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import com.renretix.vouchers_section.providers.WebUrlProvider
import com.renretix.vouchers_section.providers.WebUrlProviderImpl

class VouchersSectionViewModelImpl(
    webUrlProvider: WebUrlProviderImpl,
) : VouchersSectionViewModel() {
    private val webUrlProvider: WebUrlProvider = webUrlProvider
    private val _urlResult = MutableLiveData<String>()
    override val urlResult: MutableLiveData<String>
        get() = _urlResult

    override fun loadUrl() {
        // The cast always holds because the constructor accepts only WebUrlProviderImpl.
        _urlResult.value = (webUrlProvider as WebUrlProviderImpl).buildUrl(queryParams())
    }
}
