/*
 * Converts a business-layer InfoCard into the InfoCardUiModel that the shop list draws as a card.
 * Fields are copied into a header part (identity, image, rating, badges), a content part (payment,
 * channels, discount, food categories) and a footer part (currency, shipping cost, delivery time),
 * and the rest go on the top-level model. The mapper keeps no state, so one instance can map any
 * number of cards in any order.
 */
package com.renretix.shoplist.view.mapper

import com.renretix.models.models.shopping.shop.InfoCard as InfoCardData
import com.renretix.models.models.utils.BusinessType
import com.renretix.shoplist.businesslogic.entities.shoplist.InfoCard
import com.renretix.shoplist.view.uimodels.infocard.ContentUiModel
import com.renretix.shoplist.view.uimodels.infocard.FooterUiModel
import com.renretix.shoplist.view.uimodels.infocard.HeaderUiModel
import com.renretix.shoplist.view.uimodels.infocard.InfoCardUiModel
import com.renretix.shoplist.view.uimodels.infocard.PickupInfo

class InfoCardUiMapper {
    /**
     * Builds the whole card in one expression. shopId fills both the header id and the top-level
     * shopId, and nextHourOpen is turned from a collection into an array. A positional 0 is passed
     * between nextHourOpen and ratingQty. Some values are fixed rather than taken from the model:
     * stamps and maxShippingAmountValue are always null and isHorizontal is always false.
     * isDeliveryByPartner becomes true only when the source value is exactly true.
     */
    fun parse(model: InfoCard): InfoCardUiModel =
        InfoCardUiModel(
            isOpen = model.isOpen,
            willOpenLater = model.willOpenLater,
            isClosed = model.isClosed,
            isClosedForDemand = model.isClosedForDemand,
            origin = model.origin,
            headerUiModel = HeaderUiModel(
                name = model.name,
                imageUrl = model.imageUrl,
                infoCardData = InfoCardData(model.image, model.type),
                nextHourOpen = model.nextHourOpen.toTypedArray(),
                0,
                ratingQty = model.ratingQty,
                ratingAvg =  model.ratingAvg,
                id = model.shopId,
                isGoldenVip = model.isGoldenVip,
                isNew = model.isNew,
                isFavorite = model.isFavorite,
                isLogged = model.isLogged,
                businessType = BusinessType.getValueOf(model.businessType),
                showReviewsCount = model.showReviewsCount
            ),
            infoCardContentUiModel = ContentUiModel(
                paymentMethods = model.paymentMethods,
                channels = model.channels,
                discount = model.discount,
                stamps = null,
                restaurantChannelIds = model.restaurantChannelIds,
                foodCategories = model.foodCategories
            ),
            bottomInfoUiModel = FooterUiModel(
                currency = model.currency,
                shippingAmountValue = model.shippingAmount,
                isShippingAmountPercentage = model.isShippingAmountPercentage,
                channelExpress = model.channelExpress,
                deliveryTime = model.deliveryTime,
                maxShippingAmountValue = null,
                isVariableShippingFee = model.isVariableShippingFee,
                minShippingAmount = model.minDeliveryAmount,
                deliveryTimeMinMinutes = model.deliveryTimeMinMinutes,
                deliveryTimeMaxMinutes = model.deliveryTimeMaxMinutes
            ),
            realPosition = model.realPosition,
            shopId = model.shopId,
            isWithLogistics = model.isWithLogistics,
            isChain = model.isChain,
            distanceInKm = model.distanceInKm,
            pickupInfo = PickupInfo(model.distance, model.walkingDuration),
            showFoodPicture = model.showFoodPicture,
            showAverageRating = model.showAverageRating,
            showShippingCost = model.showShippingCost,
            shouldHighlightFreeShipping = model.shouldHighlightFreeShipping,
            isDeliveryByPeya = model.isDeliveryByPeya,
            isDeliveryByPartner = model.isDeliveryByPartner == true,
            shouldUseOnlinePayment = model.shouldUseOnlinePayment,
            showCashPayment = model.showCashPayment,
            isHorizontal = false
        )
}
