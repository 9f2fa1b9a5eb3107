/*
 * Public callback through which a list reports the performance trace event the user tapped.
 */
package com.renretix.logger.view.debug.adapter.callback

import com.renretix.logger.businesslogic.entities.EventPerformanceTrace

interface PerformanceTraceItemClickListener {
    fun onItemClick(eventPerformanceTrace: EventPerformanceTrace)
}
