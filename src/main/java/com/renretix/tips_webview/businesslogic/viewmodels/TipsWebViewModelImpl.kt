/*
 * Builds the tips page URL from the parameters stored on the base view model and publishes it
 * through LiveData, which the activity observes.
 */
package com.renretix.tips_webview.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import com.renretix.vouchers_section.providers.WebUrlProvider
import tipsviewmodel.BaseTipsWebViewModel

internal class TipsWebViewModelImpl(private val webUrlProvider: WebUrlProvider) : BaseTipsWebViewModel() {

    private val _urlResult: MutableLiveData<String> = MutableLiveData()
    override val urlResult: MutableLiveData<String>
        get() = _urlResult

    /**
     * Reads tipsParams, so the activity calls setTipsParams first; assigning value directly
     * requires the main thread.
     */
    override fun loadWebUrl() {
        _urlResult.value = webUrlProvider.buildUrl(tipsParams)
    }
}
