package com.garsatia.sdk.models

/**
 * What every call to the service carries: who and where the device is, plus the event fields
 * that [com.garsatia.sdk.GarsatiaSDK] fills for tracked events.
 */
internal data class Payload(
    val sdkVersion: String,
    val garsatiaDeviceId: String,
    val trackingSource: String,
    val fingerprint: Fingerprint,
    val ipAddress: String?,
    val garsatiaSessionId: String,
    val customerId: String?,
    val tempCustomerId: String?
) {
    var eventType: String? = null
    var eventData: EventData? = null
    var eventMeta: EventMeta? = null
    var orderId: String? = null
    var error: String? = null
}
