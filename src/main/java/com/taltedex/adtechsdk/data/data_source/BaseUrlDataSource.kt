package com.taltedex.adtechsdk.data.data_source

/**
 * Address of the ad server. The server is outside this project, so the address is a setting: the
 * system property "adtech.base_url", or [baseUrl] set directly.
 */
class BaseUrlDataSource {
    var baseUrl: String = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)

    companion object {
        const val BASE_URL_PROPERTY = "adtech.base_url"
        const val DEFAULT_BASE_URL = "http://localhost:8080/"
    }
}
