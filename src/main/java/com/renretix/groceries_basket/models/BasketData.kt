package com.renretix.groceries_basket.models

import com.renretix.groceries_basket.services.dtos.AddMoreProducts
import com.renretix.groceries_basket.services.dtos.BasketItemInfo
import com.renretix.groceries_basket.services.dtos.BasketMessageDTO
import com.renretix.groceries_basket.services.dtos.CartContextDTO
import com.renretix.groceries_basket.services.dtos.FooterDTO
import com.renretix.groceries_basket.services.dtos.HeaderInfo
import com.renretix.groceries_basket.services.dtos.InfoMessage
import com.renretix.groceries_basket.services.dtos.OperationResult
import com.renretix.groceries_basket.services.dtos.PriceSummaryDTO
import com.renretix.groceries_basket.services.dtos.RemovedItemsInfo
import com.renretix.groceries_basket.services.dtos.SmallOrderFeeDTO
import com.renretix.groceries_basket.services.dtos.TermsAndConditionsData

/**
 * The basket as the screen uses it, mapped from the BFF's answer by BasketMapper: its products, the vendor the cart
 * belongs to (the answer's context), the header, price summary and footer, the replacement choice, the pending
 * terms, the events to send, the recommendations' request, the small-order fee, the identity check before checkout,
 * the messages above and under the products, the "add more products" block, the shop's notice, the dropped products and
 * the small-order fee's sheet.
 */
data class BasketData(
    val items: List<BasketItemInfo> = emptyList(),
    val vendor: CartContextDTO? = null,
    val header: HeaderInfo? = null,
    val priceSummary: PriceSummaryDTO? = null,
    val footer: FooterDTO? = null,
    val itemsReplacement: ItemsReplacementUiModel? = null,
    val tyC: TermsAndConditionsData? = null,
    val operationResult: OperationResult? = null,
    val interactionDisabled: Boolean = false,
    val trackingEvents: Map<String, List<TrackingEvent>> = emptyMap(),
    val trackingData: CartTrackingData? = null,
    val crossSelling: CrossSellingData? = null,
    val hasAdditionalFee: Boolean = false,
    val checkoutInfo: CheckoutInfo? = null,
    val documentValidation: BottomSheetData? = null,
    val basketTopMessage: BasketMessageDTO? = null,
    val basketMessage: BasketMessageDTO? = null,
    val addMoreProducts: AddMoreProducts? = null,
    val infoMessage: InfoMessage? = null,
    val removedItemsInfo: RemovedItemsInfo? = null,
    val smallOrderFee: SmallOrderFeeDTO? = null,
)
