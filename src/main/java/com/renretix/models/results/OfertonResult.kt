/*
 * Gson-mapped page of OfertonCampaign entries, with total, limit and offset paging numbers and a
 * Channel, extending WSResult.
 */
package com.renretix.models.results

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.oferton.OfertonCampaign
import com.renretix.home.network.Channel

data class OfertonResult(
    @SerializedName("total")
    var total: Int = 0,

    @SerializedName("limit")
    var limit: Int = 0,

    @SerializedName("offset")
    var offset: Int = 0,

    @SerializedName("channel")
    var channel: Channel,

    @SerializedName("data")
    var campaigns: ArrayList<OfertonCampaign> = ArrayList()
) : WSResult()
