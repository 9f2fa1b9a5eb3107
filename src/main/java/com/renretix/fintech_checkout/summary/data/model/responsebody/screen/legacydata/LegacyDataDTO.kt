/*
 * Groups the legacy checkout data: chosen payment method and card, wallet state, delivery info,
 * and country and currency values.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.legacydata

import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.legacydata.deliveryinfo.DeliveryInfoLegacyDto
import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName are matched to JSON keys by their own camelCase names, while the
 * last four take snake_case keys.
 */
data class LegacyDataDTO(
    val selectedPaymentMethod: SelectedPaymentMethodDTO?,
    val selectedCard: SelectedCardDTO?,
    @SerializedName("peya_wallet")  val peyaWallet: PeyaWalletDto?,
    val deliveryInfo: DeliveryInfoLegacyDto?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("country_id") val countryId: Long?,
    @SerializedName("currency_symbol") val currencySymbol: String?,
)
