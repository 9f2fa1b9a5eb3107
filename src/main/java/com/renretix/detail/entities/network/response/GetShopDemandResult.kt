/*
 * Shop demand response in which capacity arrives as text and becomes a DemandCapacity only in
 * asDomainModel. The rules and message stay null when omitted.
 */
package com.renretix.detail.entities.network.response

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty
import com.renretix.models.results.WSResult

class GetShopDemandResult : WSResult() {
    @SerializedName("capacity") var capacity: String = String.empty()
    @SerializedName("rules") var rules: DemandRulesResult? = null
    @SerializedName("message") var message: DemandMessageResult? = null
}
