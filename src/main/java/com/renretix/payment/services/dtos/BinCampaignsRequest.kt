package com.renretix.payment.services.dtos

/**
 * Query of the bin-campaign lookup: the shop (partner) in a country and city, the card bins
 * (iins, comma-separated) and the business-type initiative. Fields in the order
 * BinCampaignRepositoryImpl passes them; PaymentsApi.getDiscountCampaigns reads them by name.
 */
data class BinCampaignsRequest(
    val countryId: Long,
    val cityId: Long,
    val partnerId: Long,
    val iins: String?,
    val initiative: String
)
