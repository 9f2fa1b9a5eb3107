/*
 * Asks the campaign API for BIN discounts that match a country, city, partner, optional IIN string
 * and initiative. It turns the API's ApiResult reply into calls on the given BinCampaignCallback.
 * A reply is reported either as the campaign list or as an error message.
 */
package com.renretix.payment.services.repositories

import com.renretix.models.extensions.empty
import com.renretix.models.payments.callbacks.BinCampaignCallback
import com.renretix.models.payments.repositories.BinCampaignRepository
import com.renretix.payment.services.apiclient.ApiResult
import com.renretix.payment.services.apiclient.GryphonApi
import com.renretix.payment.services.dtos.BinCampaign
import com.renretix.payment.services.dtos.BinCampaignResponseGryphon
import com.renretix.payment.services.dtos.BinCampaignsRequest
import javax.inject.Inject

class BinCampaignRepositoryImpl @Inject constructor(
    private val gryphonApi: GryphonApi
) : BinCampaignRepository<BinCampaign> {

    override fun getBinDiscounts(
        countryId: Long,
        cityId: Long,
        partnerId: Long,
        iins: String?,
        initiative: String,
        binCampaignCallback: BinCampaignCallback<BinCampaign>
    ) {
        gryphonApi.getBinCampaigns(
            binCampaignsRequest = BinCampaignsRequest(countryId, cityId, partnerId, iins, initiative),
            apiResult = object : ApiResult<BinCampaignResponseGryphon?> {
                override fun onError(errorMessage: String?) {
                    // A null message is turned into an empty string before it reaches the
                    // callback.
                    binCampaignCallback.onError(errorMessage.orEmpty())
                }

                override fun onSuccess(response: BinCampaignResponseGryphon?) {
                    // A null response and a null list are both reported as errors, but an empty
                    // list still goes to onSuccess.
                    response?.binCampaignList?.let {
                        binCampaignCallback.onSuccess(it)
                    } ?: binCampaignCallback.onError(String.empty())
                }
            }
        )
    }
}
