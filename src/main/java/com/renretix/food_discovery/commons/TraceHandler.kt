package com.renretix.food_discovery.commons

import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace

/**
 * One performance trace of a screen's load: start opens a new trace under traceName, stop closes
 * the open one (a stop without a start does nothing), marking whether it ended on the duplicated
 * (error) path.
 */
class TraceHandler(private val traceName: String) {

    private var trace: PeyaTrace? = null

    fun start() {
        trace = PeyaPerformance.newTrace(traceName).also { it.start() }
    }

    fun stop(duplicated: Boolean) {
        trace?.run {
            putAttribute(ATTRIBUTE_DUPLICATED, duplicated.toString())
            stop()
        }
        trace = null
    }

    private companion object {
        const val ATTRIBUTE_DUPLICATED = "duplicated"
    }
}
