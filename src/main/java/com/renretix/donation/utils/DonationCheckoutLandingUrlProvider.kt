package com.renretix.donation.utils

import com.renretix.commons.properties.AppProperties
import javax.inject.Inject

/** The donation checkout landing's page of a country: the donation web app's, on the web apps' host of the build. */
class DonationCheckoutLandingUrlProvider @Inject constructor(private val appProperties: AppProperties) {

    fun getUrl(countryCode: String): String =
        "${WebHostProvider(appProperties).resolveUrl(WebHostProvider.HostUrl.WEB_BASE_URL)}/donation/checkout-landing?country_code=$countryCode"
}
