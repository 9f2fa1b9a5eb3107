/*
 * Matches performance trace events against a search query and converts them to and from
 * EventDataPerformanceTrace. Beyond containsName, only the attributes and metrics maps are
 * searched. The converters copy time, module, date and session as well.
 */
package com.renretix.logger.businesslogic.extension

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.logger.businesslogic.entities.EventPerformanceTrace
import com.renretix.logger.businesslogic.storage.entity.EventDataPerformanceTrace

/**
 * Keys and values are searched as separate strings, so a match cannot span a key and its value.
 */
private fun EventPerformanceTrace.containsAttributes(text: String): Boolean {
    return attributes?.let { attributesMap ->
        attributesMap.keys.toString().contains(other = text, ignoreCase = true) ||
                attributesMap.values.toString().contains(other = text, ignoreCase = true)
    }.toNotNullable()
}

/**
 * Same rule as containsAttributes: a metric value 60 appears in the values text "[60]", so the
 * query "6" matches.
 */
private fun EventPerformanceTrace.containsMetrics(text: String): Boolean {
    return metrics?.let { metricsMap ->
        metricsMap.keys.toString().contains(other = text, ignoreCase = true) ||
                metricsMap.values.toString().contains(other = text, ignoreCase = true)
    }.toNotNullable()
}

// A null query matches every event.
fun EventPerformanceTrace.containsText(text: String?): Boolean =
    when (text) {
        null -> true
        else -> {
            // Evaluation short-circuits left to right, so the maps are turned into strings only
            // when the earlier checks fail.
            containsName(text) || containsAttributes(text) || containsMetrics(text)
        }
    }

fun EventPerformanceTrace.toEventDataPerformanceTrace(): EventDataPerformanceTrace =
    EventDataPerformanceTrace().also {
        it.name = this.name
        it.date = this.date
        it.module = this.module
        it.session = this.session
        it.time = this.time
        it.attributes = this.attributes
        it.metrics = this.metrics
    }

fun EventDataPerformanceTrace.toEventPerformanceTrace(): EventPerformanceTrace =
    EventPerformanceTrace().also {
        it.name = this.name
        it.date = this.date
        it.module = this.module
        it.session = this.session
        it.time = this.time
        it.attributes = this.attributes
        it.metrics = this.metrics
    }
