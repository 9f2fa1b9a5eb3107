package com.renretix.initialization

/**
 * Callback for status changes.
 */
interface StatusListener {
    fun onChangeStatus(executionStatus: StatusListener)
}
