/*
 * Resolves each base URL by checking AppProperties.isDemoFlavor() on every call and returning
 * either the demo host or the regular one, so the result follows the flag at call time rather than
 * at injection. The three versioned methods pass the chosen base through addVersion, which appends
 * the version segment after the trailing slash. Most returned strings end with a slash so paths
 * can be appended, two end with a question mark, and the single-survey URL ends with neither.
 */
package com.renretix.servicecore.internal.utils

import androidx.annotation.RestrictTo

import com.renretix.commons.properties.AppProperties

import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class UrlBuilderImpl @Inject constructor(
    private val appProperties: AppProperties
) : UrlBuilder {

    // Appends a "v<version>/" path segment when a version is given
    private fun addVersion(url: String, version: Int?): String =
        version?.let { "${url}v${version}/" } ?: url

    /**
     * With version 2 the base gains v2/, and with null it is returned unchanged. Zero and negative
     * numbers are not filtered, so 0 gives v0/.
     */
    override fun apiGateway(version: Int?): String =
        addVersion(
            if (appProperties.isDemoFlavor()) "https://stg-client-api-gateway.food-app.example/" else "https://client-api-gateway.food-app.example/",
            version
        )

    override fun dhImages(): String =
        if (appProperties.isDemoFlavor()) "https://images.cdn-group.example/image/food-app-staging/" else "https://images.cdn-group.example/image/food-app/"

    override fun dhImagesNoCache(): String =
        if (appProperties.isDemoFlavor()) "https://images.cdn-group.example/image-nocache/food-app-staging/" else "https://images.cdn-group.example/image-nocache/food-app/"

    /**
     * The only URL here that does not depend on the flavor flag.
     */
    override fun s3Images(): String = "https://img.static-host.example/"

    override fun termsAndPolicies(): String =
        if (appProperties.isDemoFlavor()) "https://stg.static-host.example/terms/" else "https://live.static-host.example/terms/"

    override fun decidirv2(): String =
        if (appProperties.isDemoFlavor()) "https://developers.decidir.com/api/v2/" else "https://live.decidir.com/api/v2/"

    override fun orderStatus(): String =
        if (appProperties.isDemoFlavor()) "https://order-status-service.dev.order-svc.example/" else "https://order-status-service.order-svc.example/"

    /**
     * Ends with a question mark, so callers append query parameters directly rather than a path.
     */
    override fun webPay(): String =
        if (appProperties.isDemoFlavor()) "https://www.staging.food-app.example/checkout?" else "https://www.food-app-cl.example/checkout?"

    /**
     * The base already ends in mobile/, so version 3 yields mobile/v3/.
     */
    override fun mobileServices(version: Int?): String =
        addVersion(
            url = if (appProperties.isDemoFlavor()) "https://stg-mobile-api.food-app.example/mobile/" else "https://mobile-api.food-app.example/mobile/",
            version = version
        )

    override fun contactCenterServices(version: Int?): String =
        addVersion(
            url = if (appProperties.isDemoFlavor()) {
                "https://stg-contact-center-api-gateway.food-app.example/"
            } else {
                "https://contact-center-api-gateway.food-app.example/"
            },
            version = version,
        )

    /**
     * Has no trailing slash or question mark, unlike feedbackWebUrl.
     */
    override fun feedbackWebSingleSurveyUrl(): String {
        return if (appProperties.isDemoFlavor()) {
            "https://stg-web-apps.food-app.example/feedback/singleSurvey"
        } else {
            "https://web-apps.food-app.example/feedback/singleSurvey"
        }
    }

    override fun feedbackWebUrl(): String {
        return if (appProperties.isDemoFlavor()) {
            "https://stg-web-apps.food-app.example/feedback/dynamic?"
        } else {
            "https://web-apps.food-app.example/feedback/dynamic?"
        }
    }
}
