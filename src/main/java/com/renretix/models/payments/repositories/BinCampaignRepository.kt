/*
 * Looks up bin discounts by country, city, partner and initiative, and sends results to the typed
 * callback rather than returning them.
 */
package com.renretix.models.payments.repositories

import com.renretix.models.payments.callbacks.BinCampaignCallback

interface BinCampaignRepository<T> {
    fun getBinDiscounts(countryId: Long, cityId: Long, partnerId: Long, iins: String?, initiative: String, binCampaignCallback: BinCampaignCallback<T>)
}
