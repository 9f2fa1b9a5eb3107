/*
 * Wraps a Firebase Performance trace created under the same name, forwarding every attribute and
 * metric call to it unchanged, while start and stop first run the BaseTrace logic and then the
 * Firebase trace.
 */
package com.renretix.performance.businesslogic

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance

class Trace(traceName: String) : BaseTrace(traceName) {
    /**
     * Created once when the object is built, so each Trace instance reports to exactly one
     * Firebase trace.
     */
    private val trace: com.google.firebase.perf.metrics.Trace = Firebase.performance.newTrace(traceName)
    override fun getAttribute(attribute: String): String? {
        return trace.getAttribute(attribute)
    }

    override fun getAttributes(): MutableMap<String, String> {
        return trace.attributes
    }

    override fun getLongMetric(metricName: String): Long {
        return trace.getLongMetric(metricName)
    }

    override fun incrementMetric(metricName: String, incrementBy: Long) {
        trace.incrementMetric(metricName, incrementBy)
    }

    override fun putAttribute(attribute: String, value: String) {
        trace.putAttribute(attribute, value)
    }

    override fun putMetric(metricName: String, value: Long) {
        trace.putMetric(metricName, value)
    }

    override fun removeAttribute(attribute: String) {
        trace.removeAttribute(attribute)
    }

    /**
     * The base-class step runs before the Firebase call, in both start and stop.
     */
    override fun start() {
        super.start()
        trace.start()
    }

    override fun stop() {
        super.stop()
        trace.stop()
    }
}
