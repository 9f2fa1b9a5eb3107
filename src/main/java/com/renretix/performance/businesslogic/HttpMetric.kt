/*
 * Wraps a Firebase Performance HTTP metric behind PeyaHttpMetric, so PeyaPerformance can swap it
 * for FakeTrace. Each method forwards unchanged to the Firebase object created in the constructor.
 * start and stop bracket the request, and the response and payload setters fill in what Firebase
 * reports.
 */
package com.renretix.performance.businesslogic

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance

import java.net.URL

class HttpMetric: PeyaHttpMetric {

    private val trace: com.google.firebase.perf.metrics.HttpMetric

    /**
     * Firebase accepts the address as either a URL or a String, and both constructors create the
     * metric at once.
     */
    constructor(url: URL, httpMethod: String) {
        trace = Firebase.performance.newHttpMetric(url, httpMethod)
    }

    constructor(url: String, httpMethod: String) {
        trace = Firebase.performance.newHttpMetric(url, httpMethod)
    }

    override fun getAttributes(): Map<String, String> {
        return trace.attributes
    }

    override fun putAttribute(attribute: String, value: String) {
        trace.putAttribute(attribute, value)
    }

    override fun removeAttribute(attribute: String) {
        trace.removeAttribute(attribute)
    }

    override fun setHttpResponseCode(responseCode: Int) {
        trace.setHttpResponseCode(responseCode)
    }

    override fun setRequestPayloadSize(bytes: Long) {
        trace.setRequestPayloadSize(bytes)
    }

    override fun setResponseContentType(contentType: String) {
        trace.setResponseContentType(contentType)
    }

    override fun setResponsePayloadSize(bytes: Long) {
        trace.setResponsePayloadSize(bytes)
    }

    override fun start() {
        trace.start()
    }

    override fun stop() {
        trace.stop()
    }
}
