package com.renretix.vouchers_section.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * The vouchers section screen's view model: [loadUrl] publishes in [urlResult] the web page to
 * show for the deeplink parameters set through [setQueryParams].
 */
abstract class VouchersSectionViewModel : ViewModel() {

    private var params: Map<String, String> = emptyMap()

    abstract val urlResult: LiveData<String>

    abstract fun loadUrl()

    fun setQueryParams(params: Map<String, String>) {
        this.params = params
    }

    fun queryParams(): Map<String, String> = params
}
