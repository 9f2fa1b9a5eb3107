/*
 * Builds the composable pieces of a vendor list item: a headline with rating, a body of tags,
 * shipping details and conditions, an optional favourite toggle, and status or sponsoring rows and
 * overlays. FenixVendorItem is the public entry and hands every argument on by position to
 * InternalFenixVendorItem. Body content flows from BodyInformation into BodyInformationContent,
 * which stacks discount tags, a ShippingRow, conditions and bottom tags. ShippingRow dispatches on
 * the Shipping subtype to delivery, pick-up or basket-value rows, and delivery rows dispatch again
 * on DeliveryService to pick fee text and icons. Text styles come from VendorItemFonts and spacing
 * from FenixSizingTheme or LocalSizingTheme, and the previews wrap items in FenixTheme or
 * VendorItemListWrapper.
 */
@file:JvmName("FenixVendorItemV2Kt")

package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renretix.fenix.R
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.atoms.ToggleFav
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.componentproperties.VendorItemFonts
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIllustrationTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme

const val TAG_DCTO = "dcto"
const val TAG_DSCTO = "dscto"
const val TAG_DTO = "dto"
const val TAG_HAS_OFFER_JOKER = "descuentos fugaces"
const val TAG_OFF = "off"
private const val TITLE_MAX_LINES = 2
const val emptyString = ""
/**
 * Tint painted by StatusOverlay over the whole item area.
 */
private val overlayColor = Color(0xA6100423)
private val headerHeight = 144.dp

// ── Subcomponents ─────────────────────────────────────────────────────────

/**
 * Header info filling the remaining width, followed by the rating.
 */
@Composable
private fun BodyHeadline(
    modifier: Modifier = Modifier,
    title: String,
    isFavorite: Boolean,
    rating: Float?,
    conditionsText: String?,
    conditions: List<String>,
) {
    // The header info takes weight 1f, so the rating keeps its natural size at the end and the
    // header info absorbs whatever width is left or missing.
    Row(
        modifier = modifier,
    ) {
        VendorHeaderInfo(
            Modifier.weight(1f),
            title,
            conditionsText,
            conditions,
        )

        Spacer(modifier = Modifier.width(FenixSizingTheme.spacingComponentMedium))
        VendorRating(isFavorite = isFavorite, rating = rating)
    }
}

// ── Shared body-information content ──────────────────────────────────────

@Composable
@Suppress("MagicNumber")
private fun BodyInformation(
    variant: VendorItemVariant,
    shipping: Shipping?,
    hasOfferJoker: Boolean,
    offTag: String?,
    chainName: String?,
    positiveTag: String?,
    tags: List<String>,
    isFavorite: Boolean,
    showHeart: Boolean,
    onHeartClick: ((Boolean) -> Unit)?,
) {
    // Bottom alignment keeps the heart toggle level with the last line of the body column, whose
    // height varies with how many tag, shipping and condition rows are present.
    Row(
        verticalAlignment = Alignment.Bottom,
    ) {
        // clearAndSetSemantics with an empty block drops the semantics of the column and all its
        // children, so accessibility services skip these texts and tags, while the favourite
        // toggle beside it keeps its own semantics.
        BodyInformationContent(
            modifier = Modifier.clearAndSetSemantics {},
            variant = variant,
            shipping = shipping,
            hasOfferJoker = hasOfferJoker,
            offTag = offTag,
            chainName = chainName,
            positiveTag = positiveTag,
            tags = tags,
        )
        // The small spacer is added even when no heart follows, so the row always ends with this
        // gap.
        Spacer(modifier = Modifier.width(FenixSizingTheme.spacingComponentSmall))
        // The toggle needs both the flag and a callback: showHeart true with a null onHeartClick
        // renders no heart.
        if (showHeart && onHeartClick != null) {
            ToggleFav(isDisabled = false, isFavorite = isFavorite, onClick = onHeartClick)
        }
    }
}

@Composable
private fun RowScope.BodyInformationContent(
    modifier: Modifier = Modifier,
    variant: VendorItemVariant,
    shipping: Shipping?,
    hasOfferJoker: Boolean,
    offTag: String?,
    chainName: String?,
    positiveTag: String?,
    tags: List<String>,
) {
    // Weight 1f with fill takes all width left in the parent Row, pushing the heart toggle to the
    // far end; the RowScope receiver is what makes weight available here.
    Column(
        modifier = modifier
            .weight(1f, fill = true),
        horizontalAlignment = Alignment.Start,
    ) {
        // Order inside the column is fixed: discount tags, shipping, conditions, chain tag,
        // positive tag. Only the HeaderOff variant shows the discount row and the chain tag; other
        // variants start directly with shipping.
        if (variant == VendorItemVariant.HeaderOff) {
            BodyTagsRow(
                hasOfferJoker = hasOfferJoker,
                offTag = offTag,
            )
        }

        // No shipping means no row and none of its padding.
        shipping?.let {
            ShippingRow(
                shipping = it,
            )
        }

        // tags are shown as the separated conditions line; an empty list renders nothing.
        ConditionsRow(
            conditionsList = tags,
        )

        if (variant == VendorItemVariant.HeaderOff) {
            BottomTags(
                tagOpenName = chainName,
                tagState = TagStyle.State.quiet,
            )
        }
        // The positive tag is requested for every variant; BottomTags renders nothing when
        // positiveTag is null.
        BottomTags(
            tagOpenName = positiveTag,
            tagState = TagStyle.State.positive,
        )
    }
}

@Composable
private fun BodyTagsRow(
    hasOfferJoker: Boolean,
    offTag: String?,
) {
    // A null offTag produces nothing even when hasOfferJoker is true, so the Plus tag never
    // appears without a discount tag.
    offTag?.let {
        Row(modifier = Modifier.padding(vertical = FenixSizingTheme.spacingComponentSmall)) {
            // With an offer joker present the discount tag is preceded by the Plus tag.
            DiscountTag(title = it, isPlusUser = hasOfferJoker)
        }
    }
}

@Composable
private fun BodyTopRow(
    chainName: String?,
    statusText: String?,
    sponsoring: String?,
) {
    // Chain name or status text take precedence and sponsoring is shown only when both are null.
    // For example, chainName null, statusText "Closed" and sponsoring "Ad" yields only
    // StatusTopRow.
    val hasContent = chainName != null || statusText != null || sponsoring != null
    if (hasContent) {
        when {
            chainName != null || statusText != null -> {
                StatusTopRow(
                    chainName = chainName,
                    statusText = statusText,
                )
            }

            sponsoring != null -> {
                SponsoringTopRow(
                    s = sponsoring,
                )
            }
        }
    }
}

// Small tag shown under the vendor item; a missing state falls back to the quiet style.
@Composable
private fun BottomTags(tagOpenName: String? = null, tagState: TagStyle.State? = null) {
    // A null label also skips the spacer, so an absent tag leaves no gap.
    if (tagOpenName != null) {
        Column(modifier = Modifier) {
            Spacer(modifier = Modifier.height(FenixSizingTheme.spacingComponentSmall))
            FenixTag(
                label = tagOpenName,
                style = tagState ?: TagStyle.State.quiet,
                size = TagSizes.small
            )
        }
    }
}

@Composable
private fun DeliveryServiceDefault(fee: String, isSaturated: Boolean) {
    // The fee is inserted into a formatted string resource, so "$2" is shown inside the localized
    // template; the fleet icon follows only when saturated.
    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
        FenixText(
            text = stringResource(id = R.string.fenix_vendor_item_delivery_fee, fee),
            style = VendorItemFonts.feeDefault.typography,
            color = VendorItemFonts.feeDefault.textColor
        )
        if (isSaturated) {
            FenixIcon(
                fenixIcon = getFenixIconTheme().icon_fleet_outline,
                tint = FenixColorTheme.iconColorSecondary
            )
        }
    }
}

@Composable
private fun DeliveryServiceFree(isSaturated: Boolean) {
    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
        FenixText(
            text = stringResource(id = R.string.fenix_vendor_item_free_delivery),
            style = VendorItemFonts.feeFree.typography,
            color = VendorItemFonts.feeFree.textColor
        )
        if (isSaturated) FleetSaturationIcon()
    }
}

// Discounted fee followed by the original fee; the plus thumbnail is shown first for plus users.
@Composable
private fun DeliveryServicePlusDiscount(
    fleet: Boolean,
    previousFee: String,
    currentFee: String,
    isSaturated: Boolean
) {
    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
        // fleet true, used for PlusDiscount, puts the thumbnail and an extra-small gap first;
        // false, used for plain Discount, starts directly with the fee text.
        if (fleet) {
            PlusThumbnail()
            Spacer(modifier = Modifier.width(FenixSizingTheme.spacingComponentXsmall))
        }
        // currentFee, which the call site fills with the discounted value, goes through the fee
        // template; previousFee is shown as given right after it, in the original-fee style.
        FenixText(
            text = stringResource(id = R.string.fenix_vendor_item_delivery_fee, currentFee),
            style = VendorItemFonts.feePlusDiscount.typography,
            color = VendorItemFonts.feePlusDiscount.textColor
        )
        Spacer(modifier = Modifier.width(FenixSizingTheme.spacingComponentXsmall))
        FenixText(
            text = previousFee,
            style = VendorItemFonts.originalFee.typography,
            color = VendorItemFonts.originalFee.textColor
        )
        if (isSaturated) {
            FenixIcon(
                fenixIcon = getFenixIconTheme().icon_fleet_outline,
                tint = FenixColorTheme.iconColorSecondary
            )
        }
    }
}

@Composable
private fun ConditionsRow(
    conditionsList: List<String>
) {
    // The early return keeps an empty list from emitting an empty row that still carries vertical
    // padding.
    if (conditionsList.isEmpty()) {
        return
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(vertical = FenixSizingTheme.spacingComponentXsmall)
    ) {
        // A separator goes between items but not after the last: ["A", "B", "C"] emits A,
        // separator, B, separator, C. Each text is a single line, cut with an ellipsis.
        conditionsList.forEachIndexed { index, condition ->
            FenixText(
                text = condition,
                style = VendorItemFonts.conditions.typography,
                color = VendorItemFonts.conditions.textColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            if (index != conditionsList.lastIndex) TextSeparator(VendorItemFonts.conditions.textColor)
        }
    }
}

// The open/closed state, when present, is shown before the categories.
@Composable
private fun ColumnScope.CategoriesRow(
    openClosedState: String?,
    categories: List<String>
) {
    // The open/closed state becomes the first entry, so "Open" with ["Pizza", "Sushi"] gives three
    // texts and two separators.
    val allCategories = buildList {
        openClosedState?.let { add(it) }
        addAll(categories)
    }

    // The trailing spacer is added only when there is something to show, so an absent row leaves
    // no gap.
    if (allCategories.isNotEmpty()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
        ) {
            allCategories.forEachIndexed { index, category ->
                FenixText(
                    text = category,
                    style = VendorItemFonts.categories.typography,
                    color = VendorItemFonts.categories.textColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                if (index != allCategories.lastIndex) TextSeparator()
            }
        }
        Spacer(modifier = Modifier.height(FenixSizingTheme.spacingComponentXsmall))
    }
}

@Composable
private fun DeliveryServicePlusFree(isRappiFastOrSameDayEnabled: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Plus free delivery always starts with the thumbnail, unlike DeliveryServiceFree.
        PlusThumbnail()
        Spacer(modifier = Modifier.width(FenixSizingTheme.spacingComponentXsmall))
        val feePlusFree = VendorItemFonts.feePlusFree
        FenixText(
            text = stringResource(R.string.fenix_vendor_item_free_delivery),
            typography = feePlusFree.typography,
            color = feePlusFree.textColor
        )
        // ShippingDeliveryRow fills this flag with the fleet saturation value; when true it adds
        // the saturation icon after the text, as in DeliveryServiceVariable below.
        if (isRappiFastOrSameDayEnabled) {
            FleetSaturationIcon()
        }
    }
}

@Composable
private fun DeliveryServiceVariable(isRappiFastOrSameDayEnabled: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        val feeVariable = VendorItemFonts.feeVariable
        FenixText(
            text = stringResource(R.string.fenix_vendor_item_variable_delivery),
            typography = feeVariable.typography,
            color = feeVariable.textColor
        )
        if (isRappiFastOrSameDayEnabled) {
            FleetSaturationIcon()
        }
    }
}

@Composable
private fun DiscountTag(
    title: String?,
    isPlusUser: Boolean
) {
    // A null title renders nothing, the Plus tag included.
    if (title != null) {
        if (isPlusUser) {
            PlusTag()
        }
        // For a plus user the Plus tag is rounded on the left and this tag on the right, so the
        // two read as one joined pill; otherwise this tag is rounded on all corners.
        FenixTag(
            text = title,
            tagState = TagStyle.State.dealsAndDiscounts,
            roundGroupPosition = if (isPlusUser) {
                BorderRadiusTag.Right
            } else {
                BorderRadiusTag.All
            }
        )
    }
}

/**
 * Public entry point. The default interactionSource is remembered, so the same instance survives
 * recompositions when the caller supplies none.
 */
@Composable
fun FenixVendorItem(
    modifier: Modifier = Modifier,
    style: VendorItemStyle = VendorItemStyle.defaultStyle(),
    title: String,
    subtitle: String?,
    imageUrl: String? = null,
    variant: VendorItemVariant = VendorItemVariant.HeaderOff,
    shipping: Shipping?,
    deliveryTime: String? = null,
    secondaryDeliveryTime: String? = null,
    rating: Float? = null,
    deliveryFee: String? = null,
    distance: String? = null,
    discountBadge: String? = null,
    fleetSaturationLabel: String? = null,
    closedLabel: String? = null,
    tags: List<String> = emptyList(),
    benefits: List<String> = emptyList(),
    isFavorite: Boolean = false,
    hasFreeDelivery: Boolean = false,
    isVendorItemPlus: Boolean = false,
    isEnabled: Boolean = true,
    onFavoriteClick: ((Boolean) -> Unit)? = null,
    isRappiFastOrSameDayLogicEnabled: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    // Arguments are passed by position, so their order must match InternalFenixVendorItem's
    // parameter list exactly. Reordering or inserting a parameter on one side only would shift
    // values into the wrong slots, and runs of same-typed neighbours, such as the String? and
    // Boolean groups, would still compile. The null fills the slot between the fast/same-day flag
    // and the interaction source.
    InternalFenixVendorItem(
        modifier,
        style,
        title,
        subtitle,
        imageUrl,
        variant,
        shipping,
        deliveryTime,
        secondaryDeliveryTime,
        rating,
        deliveryFee,
        distance,
        discountBadge,
        fleetSaturationLabel,
        closedLabel,
        tags,
        benefits,
        isFavorite,
        hasFreeDelivery,
        isVendorItemPlus,
        isEnabled,
        onFavoriteClick,
        isRappiFastOrSameDayLogicEnabled,
        null,
        interactionSource,
        onClick
    )
}

@Composable
private fun Logo(logo: String) {
    // The same placeholder is shown while loading and on error.
    val placeholder = painterResource(LocalIllustrationTheme.current.illustration_placeholder_logopartner.drawableRes)
    // Modifier order matters: size sets the box, border draws the stroke at its edge, padding by
    // the stroke width insets the content, and clip rounds only that inset area, so the cropped
    // image never paints over the stroke.
    CustomAsyncImage(
        logo,
        null,
        Modifier
            .size(FenixSizingTheme.size12)
            .border(
                FenixSizingTheme.borderWidth01,
                FenixColorTheme.shapeColorStrokePrimary,
                RoundedCornerShape(FenixSizingTheme.borderRadius03),
            ).padding(FenixSizingTheme.borderWidth01)
            .clip(RoundedCornerShape(FenixSizingTheme.borderRadius02)),
        placeholder,
        placeholder,
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun PlusTag() {
    // Left-rounded half of the joined pill built by DiscountTag, carrying the inverted plus icon.
    FenixTag(
        text = "",
        state = TagStyle.State.peyaPlus,
        icon = getFenixIconTheme().icon_brandpeyaplusinverted_filled,
        borderRadius = BorderRadiusTag.Left,
    )
}

@Composable
private fun PlusThumbnail() {
    // This end padding adds to the extra-small spacer that callers place after the thumbnail, so
    // the gap before the fee text is the sum of both.
    FenixThumbnail(
        Modifier.padding(end = LocalSizingTheme.current.spacingComponentSmall),
        ThumbnailImageStyle.default(),
        ThumbnailImageSizes.xxxsmall,
        painterResource(R.drawable.logo_plus_positive_large),
        false,
    )
}

@Composable
private fun ShippingAmount(amount: String) {
    // Basket value uses the default fee style, so it matches regular fee text.
    val feeDefault = VendorItemFonts.feeDefault
    FenixText(
        text = amount,
        style = feeDefault.typography,
        color = feeDefault.textColor,
    )
}

@Composable
private fun ShippingDeliveryBasketValueRow(value: Shipping.FreeDeliveryBasketValue) {
    // The ETA sits above the basket value with an extra-small gap, instead of sharing one line as
    // in the delivery and pick-up rows.
    Column(
        verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingComponentXsmall),
    ) {
        ShippingETA(value.eta, value.speed)
        Row(verticalAlignment = Alignment.CenterVertically) {
            ShippingAmount(value.basketValue)
            if (value.fleetSaturation) {
                FleetSaturationIcon()
            }
        }
    }
}

@Composable
private fun ShippingDeliveryRow(
    delivery: Shipping.Delivery,
    shouldBeAvailableNow: Boolean,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        ShippingETA(delivery.eta, delivery.speed)
        // The separator appears only when there is an ETA before it, so an empty eta leaves no
        // leading separator.
        if (delivery.eta.isNotEmpty()) {
            TextSeparator()
        }
        // Each DeliveryService subtype maps to one fee layout. Discount and PlusDiscount share
        // DeliveryServicePlusDiscount and differ only in the thumbnail flag; deliveryFee goes in
        // as the original fee and deliveryFeeWithDiscount as the current one. shouldBeAvailableNow
        // is passed on as the saturation flag.
        when (delivery.service) {
            is DeliveryService.Default ->
                DeliveryServiceDefault(delivery.service.deliveryFee, shouldBeAvailableNow)

            is DeliveryService.Discount ->
                DeliveryServicePlusDiscount(
                    false,
                    delivery.service.deliveryFee,
                    delivery.service.deliveryFeeWithDiscount,
                    shouldBeAvailableNow,
                )

            is DeliveryService.PlusDiscount ->
                DeliveryServicePlusDiscount(
                    true,
                    delivery.service.deliveryFee,
                    delivery.service.deliveryFeeWithDiscount,
                    shouldBeAvailableNow,
                )

            is DeliveryService.PlusFree -> DeliveryServicePlusFree(shouldBeAvailableNow)

            is DeliveryService.Free -> DeliveryServiceFree(shouldBeAvailableNow)

            is DeliveryService.Variable -> DeliveryServiceVariable(shouldBeAvailableNow)
        }
    }
}

@PreviewMultiConfiguration
@Composable
private fun VendorItemWithHeaderPreview() {
    VendorItemListWrapper {
        // Preview with a header and a best-offer label; titleColor takes only the light value of
        // the colour pair.
        VendorItemV2(
            style =
                VendorItemStyle.default(
                    titleColor =
                        FenixColorTheme
                            .getColor(
                                light = FenixColorTheme.colors.contentIconTertiary.light,
                                dark = Color(0xFF98A29C),
                            ).light,
                ),
            thumbnail =
                Thumbnail(
                    sizes = VendorLogoSize(xhdpi = "https://images.example/vendor-logo.jpg"),
                ),
            shippingTypes = Shipping.Delivery("30-45min", Shipping.ShippingSpeed.FAST, DeliveryService.Default("$2")),
            vendorItemDescription = VendorItemDescription(title = "Sample Vendor"),
            vendorHeader = VendorHeader(headerTitle = "New", vendorId = "2"),
            bestOffer = BestOffer(leadingIcon = "", label = LabelTextarea(value = "1 beer only", textAreas = listOf())),
            onClick = {},
        )
    }
}

@PreviewMultiConfiguration
@Composable
private fun VendorItemWithoutHeaderPreview() {
    VendorItemListWrapper {
        // Same item without vendorHeader and bestOffer, so the two layouts can be compared.
        VendorItemV2(
            style =
                VendorItemStyle.default(
                    titleColor =
                        FenixColorTheme
                            .getColor(
                                light = FenixColorTheme.colors.contentIconTertiary.light,
                                dark = Color(0xFF98A29C),
                            ).light,
                ),
            thumbnail =
                Thumbnail(
                    sizes = VendorLogoSize(xhdpi = "https://images.example/vendor-logo.jpg"),
                ),
            shippingTypes = Shipping.Delivery("30-45min", Shipping.ShippingSpeed.FAST, DeliveryService.Default("$2")),
            vendorItemDescription = VendorItemDescription(title = "Sample Vendor"),
            onClick = {},
        )
    }
}

@PreviewMultiConfiguration
@Composable
private fun BodyTopRowPreview() {
    FenixTheme {
        // chainName is non-null here, so only StatusTopRow renders and the third argument,
        // sponsoring, is not shown.
        BodyTopRow(
            "Delivery: 30-45min",
            "$1",
            "More than 5km",
        )
    }
}

@PreviewMultiConfiguration
@Composable
private fun DeliveryServicePlusDiscountPreview() {
    FenixTheme {
        // fleet true shows the thumbnail, "Free" goes through the fee template, the other string
        // follows as the original fee, and false hides the saturation icon.
        DeliveryServicePlusDiscount(
            true,
            "<del>$1</del>",
            "Free",
            false,
        )
    }
}

@PreviewMultiConfiguration
@Composable
private fun DeliveryServicePlusFreePreview() {
    FenixTheme {
        DeliveryServicePlusFree(false)
    }
}

// Translucent layer drawn over a vendor item that shows a status.

@Composable
private fun ShippingETA(
  s: String,
  speed: ShippingSpeed = ShippingSpeed.DELAY
) {
  // speed picks the font pair. The default is DELAY, so callers that pass only text, like the
  // pick-up distance, get the delay style.
  val (typography, textColor) = when (speed) {
    ShippingSpeed.DEFAULT -> {
      val fonts = VendorItemFonts.ETADefault
      fonts.typography to fonts.textColor
    }

    ShippingSpeed.QUICK -> {
      val fonts = VendorItemFonts.ETAQuick
      fonts.typography to fonts.textColor
    }

    ShippingSpeed.DELAY -> {
      val fonts = VendorItemFonts.ETADelay
      fonts.typography to fonts.textColor
    }
  }

  FenixText(
    text = s,
    typography = typography,
    textColor = textColor
  )
}

@Composable
private fun ShippingPickUpRow(
  up: Shipping.PickUp
) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    ShippingETA(up.eta, up.speed)
    // As in the delivery row, a separator follows only a non-empty ETA.
    if (up.eta.length > 0) {
      TextSeparator()
    }

    // Distance reuses ShippingETA without a speed, so it renders in the DELAY style.
    ShippingETA(up.distance)
  }
}

@Composable
private fun ShippingRow(
  shipping: Shipping
) {
  // Extra-small vertical padding wraps whichever shipping layout is chosen.
  Box(
    modifier = Modifier.padding(vertical = FenixSizingTheme.spacingComponentXsmall)
  ) {
    // Delivery passes its own fleetSaturation on, and that flag controls the saturation icon in
    // every fee layout.
    when (shipping) {
      is Shipping.Delivery -> ShippingDeliveryRow(shipping, shipping.fleetSaturation)
      is Shipping.PickUp -> ShippingPickUpRow(shipping)
      is Shipping.FreeDeliveryBasketValue -> ShippingDeliveryBasketValueRow(shipping)
    }
  }
}

@Composable
private fun SponsoringTopRow(
  s: String
) {
  Row(
    modifier = Modifier.padding(bottom = FenixSizingTheme.spacingComponentSmall),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Pushes the label to the end of the row.
    Spacer(modifier = Modifier.weight(1f))
    val cpc = VendorItemFonts.cpc
    FenixText(
      text = s,
      typography = cpc.typography,
      textColor = cpc.textColor
    )
  }
}

@Composable
private fun StatusOnlyTag(
  s: String?
) {
  // Null renders nothing; otherwise the tag sits at the top-start of a full-size Box, inset by the
  // large spacing, because Box aligns children top-start by default.
  if (s != null) {
    Box(
      modifier = Modifier
        .padding(LocalSizingTheme.current.spacingComponentLarge)
        .fillMaxSize()
    ) {
      StatusTag(s)
    }
  }
}

@Composable
private fun StatusOverlay(
  s: String?,
  s1: String?
) {
  // When both are null there is no overlay at all; either one alone still draws the full-size
  // tinted background.
  if (s == null && s1 == null) {
    return
  }

  // The tinted box fills the available space over the item, and its content is centred.
  Box(
    modifier = Modifier
      .background(overlayColor)
      .fillMaxSize(),
    contentAlignment = Alignment.Center
  ) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      // The large status text is limited to one line with an ellipsis; the tag, if present, stacks
      // below it.
      if (s != null) {
        val vendorStatusLarge = VendorItemFonts.vendorStatusLarge
        FenixText(
          text = s,
          typography = vendorStatusLarge.typography,
          textColor = vendorStatusLarge.textColor,
          maxLines = 1,
          overflow = TextOverflow.Ellipsis
        )
      }

      if (s1 != null) {
        StatusTag(s1)
      }
    }
  }
}

@Composable
private fun StatusTag(
  s: String
) {
  // Small informative tag shared by StatusOverlay and StatusOnlyTag.
  FenixTag(
    s,
    TagStyle.State.informative,
    TagSizes.small
  )
}
