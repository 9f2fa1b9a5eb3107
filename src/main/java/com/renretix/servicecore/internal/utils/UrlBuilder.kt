/*
 * Declares the base URLs the service layer needs. The methods taking a nullable version let an
 * implementation add an API version to the path, and the rest take no input.
 */
package com.renretix.servicecore.internal.utils

interface UrlBuilder {
    fun apiGateway(version: Int?): String

    fun dhImages(): String

    fun dhImagesNoCache(): String

    fun s3Images(): String

    fun termsAndPolicies(): String

    fun decidirv2(): String

    fun orderStatus(): String

    fun webPay(): String

    fun mobileServices(version: Int?): String

    fun contactCenterServices(version: Int?): String

    fun feedbackWebSingleSurveyUrl(): String

    fun feedbackWebUrl(): String
}
