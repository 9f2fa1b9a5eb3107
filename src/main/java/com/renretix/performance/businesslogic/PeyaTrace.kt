/*
 * Named-trace contract met by FakeTrace and by the Trace from PeyaPerformance.newTrace; it carries
 * string attributes and long metrics between start and stop.
 */
package com.renretix.performance.businesslogic

interface PeyaTrace {

    fun getAttribute(attribute: String): String?

    fun getAttributes(): Map<String, String>

    fun getLongMetric(metricName: String): Long

    fun incrementMetric(metricName: String, incrementBy: Long)

    fun putAttribute(attribute: String, value: String)

    fun putMetric(metricName: String, value: Long)

    fun removeAttribute(attribute: String)

    fun start()

    fun stop()
}
