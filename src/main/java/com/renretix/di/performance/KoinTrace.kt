/*
 * Declares the tracing hooks that start a named trace and stop one with a key-value attribute.
 */
package com.renretix.di.performance

interface KoinTrace {
    fun createAndStartTrace(traceName: String)
    fun stopTrace(path: String, value: String)
}
