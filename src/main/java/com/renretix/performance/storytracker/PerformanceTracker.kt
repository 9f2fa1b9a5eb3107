/*
 * Starts, ends or cancels performance traces identified only by name.
 */
package com.renretix.performance.storytracker

interface PerformanceTracker {
    fun startTrace(name:String)
    fun endTrace(name:String, dueTime: Long)
    fun cancelTrace(name:String)
}
