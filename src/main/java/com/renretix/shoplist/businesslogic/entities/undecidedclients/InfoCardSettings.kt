package com.renretix.shoplist.businesslogic.entities.undecidedclients

/**
 * The DTO that encapsulates shop's info card configuration settings.
 *
 * @property showReviewsCount the indication of whether it should show or hide the reviews count.
 * @property shouldUseOnlinePayment the indication of whether it should add the Online Payment information on the info card.
 * @property shouldHighlightFreeShipping the indication of whether it should highlight free shipping.
 * @property isDeliveryByPeya the indication of whether the delivery is by RenreTix or not.
 * @property isDeliveryByPartner the indication of whether the delivery is by a partner or not.
 * @property shouldShowCashPayment the indication of whether it should add the cash Payment information on the info card.
 * @property showShippingCost indicates whether to display shipping cost on the featured shoplist
 * @property showAverageRating indicates whether to show the average rating on the featured shoplist
 */
data class InfoCardSettings(
    val showReviewsCount: Boolean,
    val shouldUseOnlinePayment: Boolean,
    val shouldHighlightFreeShipping: Boolean,
    val isDeliveryByPeya: Boolean,
    val isDeliveryByPartner: Boolean?,
    val shouldShowCashPayment: Boolean,
    val showShippingCost: Boolean,
    val showAverageRating: Boolean
)
