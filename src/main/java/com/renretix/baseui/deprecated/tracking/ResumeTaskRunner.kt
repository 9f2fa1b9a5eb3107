package com.renretix.baseui.deprecated.tracking

/**
 * Gives the work that a deprecated MVP screen posts once it has resumed.
 */
fun interface ResumeTaskRunner {
    fun runTask(): Runnable
}
