package com.renretix.shoplist.view.uimodels.infocard

import com.renretix.baseui.deprecated.pager.PagedViewModel
import com.renretix.shoplist.view.uimodels.PlusTagDeliveryFeeUiModel

/**
 * A shop card of the shop list: its [header] (name, logo, rating, favourite), [content] (payment
 * methods, channels, tags) and [footer] (delivery fee and time), with the shop's state and what the
 * card shows. [touchedZone] is the part of the card last clicked.
 */
class InfoCardUiModel(
    val isOpen: Boolean,
    val willOpenLater: Boolean,
    val isClosed: Boolean,
    val isClosedForDemand: Boolean,
    headerUiModel: HeaderUiModel,
    infoCardContentUiModel: ContentUiModel,
    bottomInfoUiModel: FooterUiModel,
    val shopId: Long,
    val origin: String = "",
    val analyticsDescription: String = "",
    val realPosition: Int = 0,
    val isWithLogistics: Boolean = false,
    val isChain: Boolean = false,
    val isParentName: Boolean = false,
    val variableShippingFee: Boolean = false,
    val distanceInKm: Double? = null,
    val pickupInfo: PickupInfo? = null,
    val plusTagDeliveryFee: PlusTagDeliveryFeeUiModel? = null,
    val showFoodPicture: Boolean = false,
    val showAverageRating: Boolean = false,
    val showShippingCost: Boolean = false,
    val shouldHighlightFreeShipping: Boolean = false,
    val isDeliveryByPeya: Boolean = false,
    val isDeliveryByPartner: Boolean = false,
    val shouldUseOnlinePayment: Boolean = false,
    val showCashPayment: Boolean = false,
    val isHorizontal: Boolean = false,
) : PagedViewModel() {
    val header: HeaderUiModel = headerUiModel
    val content: ContentUiModel = infoCardContentUiModel
    val footer: FooterUiModel = bottomInfoUiModel

    var touchedZone: String? = null

    /** The shop row of the paged shop lists (the favourites' and the swimlane partners'). */
    override fun getViewType(): Int = SHOP_VIEW_TYPE

    private companion object {
        const val SHOP_VIEW_TYPE = 1
    }
}
