/*
 * Builds performance traces and HTTP metrics, switching between real and fake ones on one shared
 * flag. While enableSend is true, new objects are the Firebase-backed HttpMetric or Trace. When it
 * is false, each gets a FakeTrace that logs locally and saves to a repository. Objects that
 * already exist keep their kind when the flag changes later.
 */
package com.renretix.performance

import com.renretix.di.performance.PerformanceInstance
import com.renretix.performance.businesslogic.FakeTrace
import com.renretix.performance.businesslogic.HttpMetric
import com.renretix.performance.businesslogic.PeyaHttpMetric
import com.renretix.performance.businesslogic.PeyaTrace
import com.renretix.performance.businesslogic.Trace
import com.renretix.performance.provider.KoinTraceImpl

import java.net.URL

import kotlin.ReplaceWith

object PeyaPerformance {

    private var enableSend = true

    private fun registerKoinTrace() {
        PerformanceInstance.setKoinTrace(KoinTraceImpl())
    }

    fun newHttpMetric(url: String, httpMethod: String): PeyaHttpMetric = if (enableSend) {
        HttpMetric(url, httpMethod)
    } else{
        FakeTrace(url)
    }

    fun newTrace(traceName: String): PeyaTrace = if (enableSend) {
        Trace(traceName)
    } else{
        FakeTrace(traceName)
    }

    @Deprecated("Moved to function", ReplaceWith("PeyaPerformance.setEnabledSend()"))
    fun setDebug(isDebug: Boolean){
        enableSend = !isDebug
        // Both setters also register a fresh KoinTraceImpl with PerformanceInstance, on every
        // call.
        registerKoinTrace()
    }

    /*
     * Set true when the app is releasing or false when you need to debug
     * Set to true as default
     * */
    fun setEnabledSend(enableSend: Boolean){
        this.enableSend = enableSend
        registerKoinTrace()
    }

    fun newHttpMetric(url: URL, httpMethod: String): PeyaHttpMetric = if (enableSend) {
        HttpMetric(url, httpMethod)
    } else{
        // The fake metric is named by url.path alone, so the host and query string are dropped
        // from its name.
        FakeTrace(url.path)
    }
}
