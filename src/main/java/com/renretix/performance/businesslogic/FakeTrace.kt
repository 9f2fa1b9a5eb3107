/*
 * Stands in for both trace kinds when sending is off, recording to memory, logcat and a local
 * repository. Attributes and metrics live in two maps. start stamps the wall-clock time. stop
 * computes the elapsed milliseconds, builds an EventPerformanceTrace from the name, that time and
 * both maps, and hands it to the repository if Koin provides one. The HTTP setters only log, so
 * their values are not kept. Every call logs under the "PeyaPerformance" tag.
 */
package com.renretix.performance.businesslogic

import android.util.Log

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.logger.businesslogic.entities.EventPerformanceTrace
import com.renretix.logger.businesslogic.repositories.EventPerformanceTraceRepository

import java.util.Calendar

class FakeTrace (private val traceName: String) : PeyaTrace, PeyaHttpMetric, PeyaKoinComponent {

    private val attributes: MutableMap<String, String> = mutableMapOf()
    private val metrics: MutableMap<String, Long> = mutableMapOf()
    /**
     * Stays zero until start runs, so a stop without a start measures from the epoch.
     */
    private var startTime = 0L

    private fun getTraceRepository(): EventPerformanceTraceRepository? {
        return try {
            // getOrNull yields null when no repository is registered. Any Throwable, such as Koin
            // not being started, is printed and also becomes null, so saving is skipped rather
            // than failing.
            getKoin().getOrNull<EventPerformanceTraceRepository>()
        } catch (t: Throwable){
            t.printStackTrace()
            null
        }
    }

    private fun saveTrace(elapsedTime: Long) {
        val trace = EventPerformanceTrace()
        trace.name = traceName
        // The date is stamped when stop saves the trace, not when start ran.
        trace.date = Calendar.getInstance().time
        trace.time = elapsedTime
        trace.attributes = attributes
        trace.metrics = metrics
        getTraceRepository()?.savePerformanceTrace(trace)
    }

    override fun getAttribute(attribute: String): String? {
        Log.d(PEYA_PERFORMANCE,"${FAKE_TRACE} trace name: $traceName, ${ATTRIBUTES} get attribute: attribute=$attribute")
        return attributes[attribute]
    }

    override fun getAttributes(): Map<String, String> {
        Log.d(PEYA_PERFORMANCE,"${FAKE_TRACE} trace name: $traceName, $ATTRIBUTES get: attribute=$attributes")
        return attributes
    }

    override fun getLongMetric(metricName: String): Long {
        Log.d(PEYA_PERFORMANCE,"${FAKE_TRACE} trace name: $traceName, $METRIC get long: metricName=$metricName")
        // -1 marks an absent metric, which keeps it distinct from a stored 0.
        return metrics[metricName] ?: -1
    }

    override fun incrementMetric(metricName: String, incrementBy: Long) {
        // An absent metric starts from 0, so incrementing "x" by 3 twice yields 6.
        val calculateMetrics = metrics[metricName] ?: 0L
        metrics[metricName] = calculateMetrics + incrementBy
        Log.d(PEYA_PERFORMANCE,"${FAKE_TRACE} trace name: $traceName, $METRIC increment: name=$metricName, value=$incrementBy")
    }

    override fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
        Log.d(PEYA_PERFORMANCE,"${FAKE_TRACE} trace name: $traceName, $ATTRIBUTES added: attribute=$attribute, value=$value")
    }

    override fun putMetric(metricName: String, value: Long) {
        metrics[metricName] = value
        Log.d(PEYA_PERFORMANCE,"${FAKE_TRACE} trace name: $traceName, $METRIC added: name=$metricName, value=$value")
    }

    override fun removeAttribute(attribute: String) {
        Log.d(PEYA_PERFORMANCE,"${FAKE_TRACE} trace name: $traceName, $ATTRIBUTES removed: attribute=$attribute")
        attributes.remove(attribute)
    }

    override fun setHttpResponseCode(responseCode: Int) {
        Log.d(PEYA_PERFORMANCE,"${FAKE_TRACE} trace name: $traceName, $ATTRIBUTES set: responseCode=$responseCode")
    }

    override fun setRequestPayloadSize(bytes: Long) {
        Log.d(PEYA_PERFORMANCE,"${FAKE_TRACE} trace name: $traceName, $ATTRIBUTES set: requestPayloadSize=$bytes")
    }

    override fun setResponseContentType(contentType: String) {
        Log.d(PEYA_PERFORMANCE,"${FAKE_TRACE} trace name: $traceName, $ATTRIBUTES set: responseContentType=$contentType")
    }

    override fun setResponsePayloadSize(bytes: Long) {
        Log.d(PEYA_PERFORMANCE,"${FAKE_TRACE} trace name: $traceName, $ATTRIBUTES set: responsePayloadSize=$bytes")
    }

    override fun start() {
        startTime = System.currentTimeMillis()
        Log.d(PEYA_PERFORMANCE,"${FAKE_TRACE} started: $traceName, start time:$startTime")
    }

    override fun stop() {
        // Attributes are appended to the log line only when there are any.
        val metricToReturn = if (attributes.isNotEmpty()) {
            "${FAKE_TRACE} trace name: $traceName. ${ATTRIBUTES}: $attributes"
        } else {
            "${FAKE_TRACE} trace name: $traceName"
        }

        val stopTime = System.currentTimeMillis()
        // Both times come from System.currentTimeMillis, so a start at 1000 and a stop at 1250
        // save 250 ms; wall-clock changes between the two calls shift the result.
        val elapsedTime = stopTime - startTime
        saveTrace(elapsedTime)
        Log.d(PEYA_PERFORMANCE,"$metricToReturn, end time:$stopTime elapsed time:$elapsedTime")
    }

    companion object {
        /**
         * Label fragments and the logcat tag shared by every log line above.
         */
        const val ATTRIBUTES = "Attributes"
        const val FAKE_TRACE = "FakeTrace"
        const val METRIC = "Metric"
        const val PEYA_PERFORMANCE = "PeyaPerformance"
    }
}
