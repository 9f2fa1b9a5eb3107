package com.renretix.groceries_basket.view.uimodels

import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix.getIconFromToken
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.groceries_basket.businesslogic.entities.Hierarchy
import com.renretix.groceries_basket.models.BasketData
import com.renretix.groceries_basket.models.ItemsReplacementOption
import com.renretix.groceries_basket.models.TrackingEvent
import com.renretix.groceries_basket.services.dtos.BasketMessageDTO
import com.renretix.groceries_basket.services.dtos.InfoMessage
import com.renretix.groceries_basket.services.dtos.Order
import com.renretix.groceries_basket.services.dtos.PlusBannerDTO
import com.renretix.groceries_basket.services.dtos.Subtotal
import com.renretix.groceries_basket.services.dtos.TermsAndConditionsData
import com.renretix.groceries_basket.services.mappers.BasketMapper
import com.renretix.groceries_basket.utils.SnackBarType

/*
 * The basket screen's blocks as its composables read them, each made from the part of the basket's answer
 * (BasketData) it shows.
 */

/** The shop block under the title: the shop, its delivery terms and the block's tap (none when [buttonText] is null). */
data class VendorHeaderInfoModel(
    val vendorInfo: VendorInfoModel?,
    val buttonText: String?,
    val trackingEvents: Map<String, List<TrackingEvent>>,
    val deeplink: String?,
)

/** The shop: its logo, name, delivery terms and the notice when it takes no orders ([blockText], empty if none). */
data class VendorInfoModel(
    val imageUrl: String?,
    val name: String?,
    val deliveryInfo: DeliveryInfoModel?,
    val blockText: String,
)

/** The shop's delivery terms: the time, the fee (and the fee before a discount), Plus and a variable fee. */
data class DeliveryInfoModel(
    val deliveryTime: String,
    val shippingPrice: String,
    val showPlusTag: Boolean,
    val highlighted: Boolean?,
    val variableShipping: Boolean?,
    val originalPrice: String?,
)

/** The footer: the checkout button's state, the basket's total and the Plus banner above it. */
data class DeliveryInfo(val checkout: Order?, val total: Subtotal?, private val plusBanner: PlusBannerDTO?) {
    fun banner(): PlusBannerModel? = plusBanner?.toPlusBannerModel()
}

/** The "add more products" block: its title and the button's text, look, state and link. */
data class SubtotalData(
    val title: String,
    val hierarchy: Hierarchy?,
    val buttonText: String,
    val enabled: Boolean,
    val action: String,
)

/** A message in the basket's list: its text and icon. */
data class BasketMessage(val text: String, val icon: MessageIcon?)

/** A message's icon as the answer names it: the icon, its style ("outline"/"filled"), colour and size tokens. */
data class MessageIcon(val name: String, val type: String?, val color: String?, val size: String?)

/** The price summary: its title and lines. */
data class SummaryInfo(val title: String, val lines: List<SummaryInfoLine>)

/** A line of the price summary: what it prices, the amount (and the amount before a discount), its tags and link. */
data class SummaryInfoLine(
    val detail: String,
    val amount: String,
    val originalAmount: String? = null,
    val tags: List<SummaryTag>? = null,
    val link: SummaryLink? = null,
)

/** A tag beside a summary line. */
data class SummaryTag(val text: String, val state: TagStyle.State, val icon: IconTheme.Icon? = null)

/** A summary line's link: its text and where it goes. */
data class SummaryLink(val title: String, val link: String)

/** The products the shop dropped from the cart, under their [title]. */
data class RemovedItemsData(val title: String, val items: List<RemovedItem>?)

/** A dropped product: its name, image, id, the line under it and its price label. */
data class RemovedItem(
    val name: String,
    val imageUrl: String,
    val id: String,
    val subtitle: String? = null,
    val label: ItemLabel? = null,
)

/** A dropped product's price: the label's title, its text and whether the price is struck through. */
data class ItemLabel(val title: String, val text: String, val struck: Boolean)

/** The shop block of the basket's header. */
val BasketData.vendorInfo: VendorHeaderInfoModel?
    get() = header?.let { header ->
        VendorHeaderInfoModel(
            vendorInfo = header.body?.let { body ->
                VendorInfoModel(
                    imageUrl = body.logo,
                    name = body.vendorName,
                    deliveryInfo = body.deliveryInfo?.let {
                        DeliveryInfoModel(
                            deliveryTime = it.deliveryTime.orEmpty(),
                            shippingPrice = it.finalDeliveryFee.orEmpty(),
                            showPlusTag = it.isPlus == true,
                            highlighted = it.isFreeShipping,
                            variableShipping = it.isVariableShipping,
                            originalPrice = it.originalDeliveryFee,
                        )
                    },
                    blockText = body.headerStatus?.notice.orEmpty(),
                )
            },
            buttonText = header.action,
            trackingEvents = BasketMapper.toTrackingEvents(header.tracking),
            deeplink = header.action,
        )
    }

/** The footer of the basket. */
val BasketData.deliveryInfo2: DeliveryInfo?
    get() = footer?.let { DeliveryInfo(it.order, it.subtotal, it.plusBanner) }

/** The checkout button's events. */
val BasketData.footerMap: Map<String, List<TrackingEvent>>
    get() = BasketMapper.toTrackingEvents(footer?.order?.tracking)

/** The message above the products. */
val BasketData.topMessage: BasketMessage?
    get() = basketTopMessage?.toBasketMessage()

/** The message under the products. */
val BasketData.itemsMessage: BasketMessage?
    get() = basketMessage?.toBasketMessage()

private fun BasketMessageDTO.toBasketMessage(): BasketMessage = BasketMessage(
    text,
    basketMessageIcon?.icon?.let { MessageIcon(it, basketMessageIcon.style, basketMessageIcon.color, basketMessageIcon.size) },
)

/** The "add more products" block. */
fun BasketData.subtotal(): SubtotalData? = addMoreProducts?.let { more ->
    SubtotalData(
        title = more.title.orEmpty(),
        hierarchy = Hierarchy.values().firstOrNull { it.value == more.hierarchy },
        buttonText = more.text.orEmpty(),
        enabled = more.enabled,
        action = more.action.orEmpty(),
    )
}

/** The price summary. */
fun BasketData.summaryInfo(): SummaryInfo? = priceSummary?.let { summary ->
    SummaryInfo(
        summary.title.orEmpty(),
        summary.lines.orEmpty().map { SummaryInfoLine(it.title.orEmpty(), it.amount.orEmpty()) },
    )
}

/** The products the shop dropped from the cart. */
val BasketData.removedItems: RemovedItemsData?
    get() = removedItemsInfo?.let { removed ->
        RemovedItemsData(
            removed.title.orEmpty(),
            removed.items?.map { item ->
                RemovedItem(
                    name = item.title.orEmpty(),
                    imageUrl = item.image.orEmpty(),
                    id = item.id.orEmpty(),
                    subtitle = item.description,
                    label = item.pricing?.let { ItemLabel(it.price.orEmpty(), it.oldPrice.orEmpty(), it.strike) },
                )
            },
        )
    }

/** The kind of snackbar the shop's notice shows as (its toast type; informative when none or unknown). */
fun InfoMessage.snackBarType(): SnackBarType = SnackBarType.values().firstOrNull { it.name == toastType } ?: SnackBarType.INFO

/**
 * The small-order fee sheet: its header (icon and title), text and options, whether an option's link opens in the
 * app's web view, and the sheet's events.
 */
data class DocumentValidationData(
    val header: SheetHeader?,
    val description: String,
    val options: List<SheetOption>,
    val openOnNativeWebView: Boolean,
    val trackingEvents: Map<String, List<TrackingEvent>>,
)

/** A sheet's header: its icon and title. */
data class SheetHeader(val icon: IconTheme.Icon, val title: String)

/** A sheet's option: its text and the link it opens. */
data class SheetOption(val text: String, val callbackUrl: String?)

/** The small-order fee's sheet; a header shows only with a known icon. */
fun BasketData.feeSheet(): DocumentValidationData? = smallOrderFee?.let { fee ->
    DocumentValidationData(
        header = fee.icon?.getIconFromToken()?.let { SheetHeader(it, fee.title.orEmpty()) },
        description = fee.description.orEmpty(),
        options = fee.options.orEmpty().map { SheetOption(it.text.orEmpty(), it.callbackUrl) },
        openOnNativeWebView = fee.openOnNativeWebView == true,
        trackingEvents = BasketMapper.toTrackingEvents(fee.tracking),
    )
}

/** The replacement options' sheet: the callback the choice is posted to ([id]) and the options. */
data class ItemsReplacementEdit(val id: String, val items: List<ReplacementItem>)

/** A replacement option: its id, text, description and whether it is the chosen one. */
data class ReplacementItem(val optionId: String, val title: String, val description: String, val isSelected: Boolean)

/** The replacement options' sheet of the replacement block's option. */
fun ItemsReplacementOption.toItemsReplacementEdit(): ItemsReplacementEdit = ItemsReplacementEdit(
    callbackUrl.orEmpty(),
    options.map { ReplacementItem(it.id, it.text.orEmpty(), it.description.orEmpty(), it.selected) },
)

/** The terms sheet: its text in segments, the button's text and what accepting posts (callback, country, business). */
data class TyCData(
    val segments: List<TyCSegment>,
    val buttonText: String,
    val callback: String,
    val countryId: Int,
    val businessType: String,
)

/** A piece of the terms' text; a link segment opens [url] under [title]. */
data class TyCSegment(val text: String, val isLink: Boolean, val title: String?, val url: String?)

/** The terms as their sheet shows them. */
fun TermsAndConditionsData.toTyCData(): TyCData = TyCData(
    text.map { TyCSegment(it.text, it.anchorLink != null, it.title, it.anchorLink) },
    textButton,
    callback,
    countryId,
    businessType,
)
