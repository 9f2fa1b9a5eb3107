package com.renretix.models.results

import com.google.gson.annotations.SerializedName

/**
 * Server answer with the server's current time as sent, unparsed.
 */
class GetDateResult : WSResult() {
    @SerializedName("time")
    var time: String? = null
}
