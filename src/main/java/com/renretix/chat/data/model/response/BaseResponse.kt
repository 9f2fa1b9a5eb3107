/*
 * Holds the status, message and description fields that Gson reads from a reply; subclasses
 * inherit them and add their own fields.
 */
package com.renretix.chat.data.model.response

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("status")
    private var status: Int = SUCCESSFUL

    @SerializedName("message")
    private var message: String = ""

    @SerializedName("description")
    private var description: String = ""

    companion object {
        const val SUCCESSFUL = 200
    }
}
