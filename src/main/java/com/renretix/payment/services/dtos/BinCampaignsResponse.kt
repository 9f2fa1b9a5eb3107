/*
 * Response body for one page of BIN campaign results; Gson fills binCampaignResults from the JSON
 * field named content.
 */
package com.renretix.payment.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.payment.businesslogic.entities.Pagination
import com.renretix.payment.businesslogic.entities.campaigndiscount.BinCampaignResult

data class BinCampaignsResponse (
    val pagination: Pagination,
    @SerializedName("content")
    val binCampaignResults: List<BinCampaignResult>,
)
