package com.renretix.payment.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The bin campaigns that the Gryphon service (GryphonData.getBinCampaigns) answers.
 */
data class BinCampaignResponseGryphon(
    @SerializedName("data")
    val binCampaignList: List<BinCampaign>?,
)
