package com.renretix.groceries_crossselling.businesslogic.tracking

import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace

/** The performance trace of the swimlanes' load: started with the request, given the page once they are shown. */
class TraceHandler(private val traceName: String) {

    private var trace: PeyaTrace? = null

    fun start() {
        trace = PeyaPerformance.newTrace(traceName).also { it.start() }
    }

    fun addAttributes(attributes: Map<String, String>) {
        trace?.let { trace -> attributes.forEach { (name, value) -> trace.putAttribute(name, value) } }
    }
}
