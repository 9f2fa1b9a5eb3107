/*
 * Describes a backend action call by path, method, raw Gson JSON body and a timeout read from
 * timeout_in_millis.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import com.google.gson.JsonElement

import com.google.gson.annotations.SerializedName

public data class BackendActionRequest(
    val path: String?,
    val method: String?,
    val body: JsonElement?,
    @SerializedName("timeout_in_millis")
    val timeOutInMilLis: Int?,
) {
    public companion object {

        /**
         * Returns a copy with only path replaced, and leaves the original request unchanged.
         */
        public fun withPath(
            request: BackendActionRequest,
            path: String?,
        ): BackendActionRequest = request.copy(path = path)
    }
}
