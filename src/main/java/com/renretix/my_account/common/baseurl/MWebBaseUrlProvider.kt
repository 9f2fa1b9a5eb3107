package com.renretix.my_account.common.baseurl

import com.renretix.servicecore.internal.providers.MWebUrlProvider

class MWebBaseUrlProvider(
    private val provider: MWebUrlProvider,
) : BaseUrlProvider {
    /**
     * @return Provides the MWeb base URL.
     */
    override fun find() = provider.getBaseUrl()
}
