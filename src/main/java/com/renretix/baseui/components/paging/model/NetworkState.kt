/*
 * Pairs a load status with a message, with three shared ready-made instances; loading is true only
 * while the status is RUNNING, not on SUCCESS or FAILED.
 */
package com.renretix.baseui.components.paging.model

class NetworkState(
    val status: Status,
    val message: String
) {
    enum class Status {
        RUNNING,
        SUCCESS,
        FAILED
    }

    companion object {
        val LOADED = NetworkState(Status.SUCCESS, "Success")
        val LOADING = NetworkState(Status.RUNNING, "Running")
        val FAILED = NetworkState(Status.FAILED, "Failed")
    }

    val loading: Boolean
        get() {
            return status == Status.RUNNING
        }
}
