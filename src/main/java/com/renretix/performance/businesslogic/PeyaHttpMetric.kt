/*
 * Shared contract of the Firebase-backed HttpMetric and the logging FakeTrace, letting
 * PeyaPerformance.newHttpMetric return either; start precedes stop.
 */
package com.renretix.performance.businesslogic

interface PeyaHttpMetric {

    fun getAttributes(): Map<String, String>

    fun putAttribute(attribute: String, value: String)

    fun removeAttribute(attribute: String)

    fun setHttpResponseCode(responseCode: Int)

    fun setRequestPayloadSize(bytes: Long)

    fun setResponseContentType(contentType: String)

    fun setResponsePayloadSize(bytes: Long)

    fun start()

    fun stop()
}
