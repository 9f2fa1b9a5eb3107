/*
 * Adapts the food BFF partner client to the FoodBffService interface. getPartnerSummary turns the
 * delivery location, business type and vendor id into a summary request. It then maps the returned
 * partner DTO and its incentive list into PartnerSummaryResult models, resolving image paths
 * through the image URL resolver. Missing optional fields become empty strings, empty lists, false
 * or null. getReviewInfo forwards its arguments to the client as strings and returns the untyped
 * response.
 */
package com.renretix.food_x.infrastructure.services

import com.renretix.models.models.utils.BusinessType
import com.renretix.food_x.businesslogic.entities.Incentive
import com.renretix.food_x.infrastructure.apiclients.FoodBffPartnerClient
import com.renretix.food_x.infrastructure.dtos.partnerprofile.IncentiveType
import com.renretix.food_x.infrastructure.dtos.partnerprofile.ValueType
import com.renretix.food_x.infrastructure.dtos.partnerprofile.LocationDto
import com.renretix.food_x.infrastructure.dtos.requests.GetSummaryRequest
import foodmodels.DeliveryLocation
import foodmodels.PartnerSummary
import foodmodels.PartnerSummaryResult
import foodservices.FoodBffService
import imageurlsimpl.ImageUrlResolver

class RetrofitFoodBffService(
    private val foodBffPartnerClient: FoodBffPartnerClient,
    private val imageUrlProvider: ImageUrlResolver,
) : FoodBffService {
    override suspend fun getPartnerSummary(
        deliveryLocation: DeliveryLocation,
        businessType: BusinessType,
        vendorId: Long,
    ): PartnerSummaryResult {
        // The business type is sent as a one-element list holding its enum name, and the vendor id
        // is passed as a separate argument next to the request.
        val summary = foodBffPartnerClient.getSummary(
            GetSummaryRequest(
                location = LocationDto(
                    lat = deliveryLocation.latitude,
                    lon = deliveryLocation.longitude,
                ),
                accuracy = deliveryLocation.accuracy,
                businessType = listOf(businessType.name),
            ),
            vendorId,
        )
        return PartnerSummaryResult(
            summary = PartnerSummary(
                title = summary.partner.logo?.let { imageUrlProvider.getImageUrl(it) }.orEmpty(),
                imageUrl = summary.partner.image?.let { imageUrlProvider.getBaseUrl() + it }.orEmpty(),
                redirectionUrl = summary.partner.redirectionUrl.orEmpty(),
                rating = summary.partner.feedback?.rating,
                numberOfVotes = summary.partner.feedback?.votes,
                openStatus = summary.partner.settings.openStatus == true,
                showIncentiveSubText = summary.partner.settings.showIncentiveSubText == true,
                shopStatus = when {
                    // Only OPEN, CLOSED and OPENING_SOON are recognized. CLOSED and OPENING_SOON
                    // both become ClosedStatus carrying the detail text, but only when detail is
                    // present. Any other status, or CLOSED with a null detail, falls through to
                    // OpenStatus.
                    summary.partner.state.status == "OPEN" -> PartnerSummary.ShopStatus.OpenStatus
                    summary.partner.state.status == "CLOSED"
                        && summary.partner.state.detail != null ->
                        PartnerSummary.ShopStatus.ClosedStatus(summary.partner.state.detail.text)

                    summary.partner.state.status == "OPENING_SOON"
                        && summary.partner.state.detail != null ->
                        PartnerSummary.ShopStatus.ClosedStatus(summary.partner.state.detail.text)

                    else -> PartnerSummary.ShopStatus.OpenStatus
                },
                weeklyFrequencyText = summary.partner.weeklyFrequencyText,
            ),
            incentives = summary.incentives.map {
                // Each incentive DTO becomes one Incentive. A missing bottom sheet stays null and
                // missing labels become an empty list. Missing extraData yields a null
                // description, empty terms and legal lists, and isDelivery false.
                Incentive(
                    incentiveBottomSheet = it.bottomSheet?.let { bottomSheet ->
                        Incentive.IncentiveBottomSheet(
                            tab = bottomSheet.content.tab,
                            modalTitle = bottomSheet.content.modalTitle,
                            description = bottomSheet.content.description,
                            infoMessage = bottomSheet.content.infoMessage,
                            bottomSheetLabels = bottomSheet.labels?.map { label ->
                                Incentive.IncentiveBottomSheet.BottomSheetLabel(
                                    key = label.key,
                                    value = label.value,
                                    icon = label.icon,
                                    text = label.text,
                                )
                            } ?: emptyList(),
                        )
                    },
                    incentiveCard = Incentive.IncentiveCard(
                        title = it.card.header.title,
                        subTitle = it.card.header.subTitle,
                        cardText = it.card.text,
                        icon = it.card.icon,
                        cardTextDisabled = it.card.disabledText,
                    ),
                    description = it.extraData?.description,
                    terms = it.extraData?.terms ?: emptyList(),
                    legalDescription = it.extraData?.legalDescription ?: emptyList(),
                    isDelivery = it.extraData?.isDelivery ?: false,
                    type = when (it.type) {
                        // This when has no else, so a new IncentiveType constant fails to compile
                        // until it is mapped here. PLUS_USER and PLUS both map to
                        // Incentive.Type.PLUS.
                        IncentiveType.PLUS_USER -> Incentive.Type.PLUS
                        IncentiveType.NO_PLUS_USER -> Incentive.Type.NO_PLUS_USER
                        IncentiveType.SUBSIDIZED_PRODUCT -> Incentive.Type.SUBSIDIZED_PRODUCT
                        IncentiveType.WEEKLY -> Incentive.Type.WEEKLY
                        IncentiveType.VOUCHER -> Incentive.Type.VOUCHER
                        IncentiveType.PAYMENT_METHOD -> Incentive.Type.PAYMENT_METHOD
                        IncentiveType.PICK_UP -> Incentive.Type.PICK_UP
                        IncentiveType.PLUS -> Incentive.Type.PLUS
                        IncentiveType.BINES -> Incentive.Type.BINES
                    },
                    discount = when {
                        // A discount exists only when both value and valueType are present. VALUE
                        // becomes FLAT, so value 10 with VALUE gives a flat discount of 10.
                        it.value != null && it.valueType != null ->
                            Incentive.Discount(
                                value = it.value,
                                type = when (it.valueType) {
                                    ValueType.PERCENTAGE -> Incentive.Discount.Type.PERCENTAGE
                                    ValueType.VALUE -> Incentive.Discount.Type.FLAT
                                },
                            )

                        else -> null
                    },
                )
            },
        )
    }

    override suspend fun getReviewInfo(
        vendorId: Long,
        userId: Long,
        language: String,
        businessType: BusinessType,
    ): Any {
        // Both ids are converted with toString and the business type with its enum name. The
        // client's response is returned unchanged as Any.
        return foodBffPartnerClient.getReviewInfo(
            vendorId = vendorId.toString(),
            userId = userId.toString(),
            businessType = businessType.name,
            language = language,
        )
    }
}
