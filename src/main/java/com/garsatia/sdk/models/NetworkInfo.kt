package com.garsatia.sdk.models

/**
 * All fields are null when no TelephonyManager is available.
 */
data class NetworkInfo(
    val networkCountry: String?,
    val networkType: String?,
    val networkOperatorId: String?,
    val networkOperatorName: String?,
    val phoneType: String?
)
