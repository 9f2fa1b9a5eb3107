package com.renretix.fintech_checkout.summary.presentation.view.bnpl.utils

import com.renretix.commons.properties.AppProperties
import javax.inject.Inject

/**
 * The URL the buy-now-pay-later lending web screen opens: the lending web app's origin for the build (WebHostProvider).
 */
internal class BuyNowPayLaterLendingUrlProvider @Inject constructor(
    private val appProperties: AppProperties,
) {
    fun provideUrl(): String = WebHostProvider(appProperties).resolveUrl(WebHostProvider.HostUrl.WEB_BASE_URL)
}
