/*
 * Supplies the base URL by delegating to MWebUrlProvider.getBaseUrl on every find call.
 */
package com.renretix.useraccount.v2.delivery.legal.baseurl

import com.renretix.servicecore.internal.providers.MWebUrlProvider

internal class MWebBaseUrlProvider(private val provider: MWebUrlProvider) : BaseUrlProvider {

    override fun find(): String = this.provider.getBaseUrl()
}
