package com.renretix.groceries_basket.services.mappers

import com.renretix.groceries_basket.models.BasketData
import com.renretix.groceries_basket.models.CartTrackingData
import com.renretix.groceries_basket.models.CheckoutInfo
import com.renretix.groceries_basket.models.CrossSellingData
import com.renretix.groceries_basket.models.TrackingEvent
import com.renretix.groceries_basket.models.ItemsReplacementChoice
import com.renretix.groceries_basket.models.ItemsReplacementOption
import com.renretix.groceries_basket.models.ItemsReplacementUiModel
import com.renretix.groceries_basket.services.dtos.BasketBFFResponse
import com.renretix.groceries_basket.services.dtos.ItemsReplacementInfoDTO
import com.renretix.groceries_basket.services.dtos.Tracking

/** The basket BFF's answers as the screen's models. */
object BasketMapper {

    fun toBasketData(response: BasketBFFResponse): BasketData = BasketData(
        items = response.itemsInfo.orEmpty(),
        vendor = response.context,
        header = response.headerInfo,
        priceSummary = response.priceSummary,
        footer = response.footer,
        itemsReplacement = response.itemsReplacement?.let { toItemsReplacementUiModel(it) },
        tyC = response.tycData,
        operationResult = response.operationResult,
        interactionDisabled = response.interactionDisabled == true,
        trackingEvents = toTrackingEvents(response.tracking),
        trackingData = CartTrackingData(
            vendorId = response.context?.vendorId,
            vendorName = response.context?.vendorName,
            businessType = response.context?.businessType,
            itemCount = response.itemsInfo.orEmpty().size,
        ),
        crossSelling = response.crossSelling?.let { CrossSellingData(it.callback, it.params.orEmpty()) },
        hasAdditionalFee = response.smallOrderFee != null,
        checkoutInfo = response.identityVerification?.let {
            CheckoutInfo(url = it.deeplink.orEmpty(), requiresDocumentValidation = it.required == true)
        },
        basketTopMessage = response.basketTopMessage,
        basketMessage = response.basketMessage,
        addMoreProducts = response.addMoreProducts,
        infoMessage = response.infoMessage,
        removedItemsInfo = response.removedItems,
        smallOrderFee = response.smallOrderFee,
    )

    fun toTrackingEvents(tracking: Map<String, List<Tracking>>?): Map<String, List<TrackingEvent>> =
        tracking.orEmpty().mapValues { (_, events) ->
            events.map { event ->
                TrackingEvent(event.event.orEmpty(), event.data.orEmpty().mapValues { it.value.toString() })
            }
        }

    fun toItemsReplacementUiModel(dto: ItemsReplacementInfoDTO): ItemsReplacementUiModel = ItemsReplacementUiModel(
        title = dto.title.orEmpty(),
        selectedText = dto.label,
        option = dto.edit?.let { edit ->
            ItemsReplacementOption(
                label = edit.text,
                callbackUrl = edit.callbackUrl,
                options = edit.options.orEmpty().mapNotNull { option ->
                    option.id?.let { ItemsReplacementChoice(it, option.text, option.description, option.selected == true) }
                },
            )
        },
    )
}
