/*
 * Gson-mapped response holding an active flag and a Channel, built on WSResult.
 */
package com.renretix.models.results

import com.google.gson.annotations.SerializedName
import com.renretix.home.network.Channel

data class OfertonActiveResult(
    @SerializedName("active")
    var active: Boolean,

    @SerializedName("channel")
    var channel: Channel
) : WSResult()
