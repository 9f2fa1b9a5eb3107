/*
 * Renders a clickable vendor card in Compose. All three public overloads forward to
 * InternalFenixVendorCard, which turns the card's press, hover and focus state into a resolved
 * VendorCardStyle and wraps VendorCardContent in a clipped, filled, bordered column. The content
 * optionally draws a header (a cropped image with tags overlaid), then a body with a thumbnail, a
 * headline, a "new" tag or rating, and either a delivery row or a pickup row. Those rows go
 * through RowWithSeparator, which places up to two items and adds a dot only when both are
 * present. One MutableInteractionSource is both given to clickable and read for state, so the
 * border follows the card's own interactions.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.R
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixRating
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.componentproperties.VendorCardFonts
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.styles.VendorCardStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle

/**
 *  Vendor Card component
 */
@Suppress("LongParameterList")
@Composable
fun FenixVendorCard(
    headerImage: String,
    thumbnailImage: String,
    vendorName: String,
    modifier: Modifier = Modifier,
    isOpen: Boolean = false,
    rating: Float? = null,
    deliveryTime: String? = null,
    isNew: Boolean = false,
    occasion: FenixVendorCardOccasion = FenixVendorCardOccasion.DELIVERY,
    fee: FenixVendorCardDeliveryFee = FenixVendorCardDeliveryFee.NORMAL,
    pickupTime: String? = null,
    distance: String? = null,
    headerTag: String? = null,
    headerTagDiscount: String? = null,
    markUpLabel: String? = null,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Fixes subtitle to null and the header style to WITH_HEADER, so this overload always draws
    // the header.
    InternalFenixVendorCard(
        headerImage = headerImage,
        thumbnailImage = thumbnailImage,
        vendorName = vendorName,
        modifier = modifier,
        isOpen = isOpen,
        rating = rating,
        deliveryTime = deliveryTime,
        subtitle = null,
        isNew = isNew,
        occasion = occasion,
        fee = fee,
        pickupTime = pickupTime,
        distance = distance,
        headerTag = headerTag,
        headerTagDiscount = headerTagDiscount,
        markUpLabel = markUpLabel,
        style = FenixVendorCardHeaderStyle.WITH_HEADER,
        onClick = onClick,
        interactionSource = interactionSource,
    )
}

/**
 * Vendor Card component with header style variant
 */
@Suppress("LongParameterList")
@Composable
fun FenixVendorCard(
    headerImage: String,
    thumbnailImage: String,
    vendorName: String,
    modifier: Modifier = Modifier,
    isOpen: Boolean = false,
    rating: Float? = null,
    deliveryTime: String? = null,
    isNew: Boolean = false,
    occasion: FenixVendorCardOccasion = FenixVendorCardOccasion.DELIVERY,
    fee: FenixVendorCardDeliveryFee = FenixVendorCardDeliveryFee.NORMAL,
    pickupTime: String? = null,
    distance: String? = null,
    headerTag: String? = null,
    headerTagDiscount: String? = null,
    markUpLabel: String? = null,
    style: FenixVendorCardHeaderStyle = FenixVendorCardHeaderStyle.WITH_HEADER,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Same as the first overload, except that the caller picks the header style; subtitle is still
    // forced to null.
    InternalFenixVendorCard(
        headerImage = headerImage,
        thumbnailImage = thumbnailImage,
        vendorName = vendorName,
        modifier = modifier,
        isOpen = isOpen,
        rating = rating,
        deliveryTime = deliveryTime,
        subtitle = null,
        isNew = isNew,
        occasion = occasion,
        fee = fee,
        pickupTime = pickupTime,
        distance = distance,
        headerTag = headerTag,
        headerTagDiscount = headerTagDiscount,
        markUpLabel = markUpLabel,
        style = style,
        onClick = onClick,
        interactionSource = interactionSource,
    )
}

/**
 * Vendor Card component with subtitle
 */
@Suppress("LongParameterList")
@Composable
fun FenixVendorCard(
    headerImage: String,
    thumbnailImage: String,
    vendorName: String,
    modifier: Modifier = Modifier,
    isOpen: Boolean = false,
    rating: Float? = null,
    deliveryTime: String? = null,
    subtitle: String? = null,
    isNew: Boolean = false,
    occasion: FenixVendorCardOccasion = FenixVendorCardOccasion.DELIVERY,
    fee: FenixVendorCardDeliveryFee = FenixVendorCardDeliveryFee.NORMAL,
    pickupTime: String? = null,
    distance: String? = null,
    headerTag: String? = null,
    headerTagDiscount: String? = null,
    markUpLabel: String? = null,
    style: FenixVendorCardHeaderStyle = FenixVendorCardHeaderStyle.WITH_HEADER,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Differs from the other two overloads only in that it takes a subtitle and forwards it
    // unchanged.
    InternalFenixVendorCard(
        headerImage = headerImage,
        thumbnailImage = thumbnailImage,
        vendorName = vendorName,
        modifier = modifier,
        isOpen = isOpen,
        rating = rating,
        deliveryTime = deliveryTime,
        subtitle = subtitle,
        isNew = isNew,
        occasion = occasion,
        fee = fee,
        pickupTime = pickupTime,
        distance = distance,
        headerTag = headerTag,
        headerTagDiscount = headerTagDiscount,
        markUpLabel = markUpLabel,
        style = style,
        onClick = onClick,
        interactionSource = interactionSource,
    )
}

/**
 * Internal implementation of Vendor Card component
 */
@Suppress("LongParameterList", "MagicNumber")
@Composable
private fun InternalFenixVendorCard(
    headerImage: String,
    thumbnailImage: String,
    vendorName: String,
    modifier: Modifier = Modifier,
    isOpen: Boolean,
    rating: Float?,
    deliveryTime: String?,
    subtitle: String?,
    isNew: Boolean,
    occasion: FenixVendorCardOccasion,
    fee: FenixVendorCardDeliveryFee,
    pickupTime: String?,
    distance: String?,
    headerTag: String?,
    headerTagDiscount: String?,
    markUpLabel: String?,
    style: FenixVendorCardHeaderStyle,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
) {
    // These three flags come from the same source that clickable receives below. They therefore
    // reflect interactions on this card, and each change recomposes the card with a new style.
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Pressed wins over hover, hover over focus
    val state = when {
        // Example: a card that has keyboard focus and is then pressed uses the pressed style, and
        // it returns to the focused style once released.
        isPressed -> VendorCardStyle.State.pressed
        isHovered -> VendorCardStyle.State.hover
        isFocused -> VendorCardStyle.State.focused
        else -> VendorCardStyle.State.idle
    }
    // The style is resolved on every recomposition and passed down whole, so the body and
    // thumbnail use the same state-dependent radius and border as the outer card.
    val cardStyle: VendorCardStyle = VendorCardStyle.createDefault().resolve(state)
    // One shape serves clip, background and border, so all three share the same corners.
    val shape = RoundedCornerShape(cardStyle.getShapeCornerRadius())

    // The indication is null, so no ripple is drawn. Press and hover feedback comes only from the
    // border width and color of the resolved style.
    Column(
        modifier = modifier
            .clip(shape)
            .background(
                color = FenixColorTheme.shapeColorSurfaceActionOncontentEnabled,
                shape = shape,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .border(cardStyle.getShapeBorderWidth(), cardStyle.getShapeBorderColor(), shape),
    ) {
        // Gets the resolved card style so that header height, body padding and thumbnail border
        // all follow the current interaction state.
        VendorCardContent(
            style = cardStyle,
            headerImage = headerImage,
            thumbnailImage = thumbnailImage,
            vendorName = vendorName,
            isOpen = isOpen,
            rating = rating,
            deliveryTime = deliveryTime,
            subtitle = subtitle,
            isNew = isNew,
            occasion = occasion,
            fee = fee,
            pickupTime = pickupTime,
            distance = distance,
            headerTag = headerTag,
            headerTagDiscount = headerTagDiscount,
            markUpLabel = markUpLabel,
            headerStyle = style,
        )
    }
}

/**
 * Row with separator component for rendering composable items separated by a dot
 */
@Composable
private fun RowWithSeparator(
    first: String? = null,
    second: String? = null,
    firstContent: @Composable (String) -> Unit,
    secondContent: @Composable (String) -> Unit,
) {
    // If both values are null or empty, nothing is emitted, not even an empty Row.
    if (!first.isNullOrEmpty() || !second.isNullOrEmpty()) {
        Row(
            horizontalArrangement = vendorCardItemsArrangement(),
        ) {
            // A non-null first value is handed to its content even when it is empty; only the
            // separator check below looks at emptiness.
            first?.let { firstContent(it) }
            // Example: first "20 min" with second null draws "20 min" alone; with both set it
            // draws "20 min", the dot, then the second item.
            if (!first.isNullOrEmpty() && !second.isNullOrEmpty()) {
                VendorCardSeparator()
            }
            second?.let { secondContent(it) }
        }
    }
}

/**
 * Vendor Card Body composable
 */
@Suppress("LongParameterList")
@Composable
private fun VendorCardBody(
    style: VendorCardStyle,
    title: String,
    subtitle: String,
    isNew: Boolean,
    rating: Float?,
    occasion: FenixVendorCardOccasion,
    fee: FenixVendorCardDeliveryFee,
    deliveryPrice: String?,
    deliveryPriceWithDiscount: String?,
    pickupTime: String?,
    distance: String?,
    pickupDeliveryTime: String?,
) {
    // The thumbnail keeps its fixed size on the left, and the weighted column takes the rest of
    // the width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(style.getBodyPadding()),
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing04),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The thumbnail painter is loaded from the value passed as title.
        VendorCardThumbnailImage(title, style)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = vendorCardItemsArrangement(),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing04),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 lets the headline take the free space and ellipsize, which keeps the
                // tag or rating pinned to the right end.
                VendorCardHeadline(
                    modifier = Modifier.weight(1f),
                    text = subtitle,
                )
                // The new tag takes precedence over rating. A rating is shown only when it is
                // non-null and above zero, so a 0.0 rating draws nothing.
                if (isNew) {
                    VendorCardTagNew()
                } else if (rating != null && rating > 0) {
                    VendorCardRating(rating)
                }
            }
            // DELIVERY shows a time and a fee through RowWithSeparator. PICKUP shows distance and
            // pickup time the same way.
            when (occasion) {
                FenixVendorCardOccasion.DELIVERY ->
                    VendorCardDelivery(
                        deliveryFee = fee,
                        deliveryTime = pickupTime,
                        deliveryPrice = deliveryPrice,
                        deliveryPriceWithDiscount = deliveryPriceWithDiscount,
                    )

                FenixVendorCardOccasion.PICKUP ->
                    VendorCardPickup(
                        title = distance,
                        subtitle = pickupDeliveryTime,
                    )
            }
        }
    }
}

/**
 * Assembles the card's full width: an optional header followed by the body. It also maps the outer
 * parameters onto the header and body slots.
 */
@Suppress("LongParameterList")
@Composable
private fun VendorCardContent(
    style: VendorCardStyle,
    headerImage: String,
    thumbnailImage: String,
    vendorName: String,
    isOpen: Boolean,
    rating: Float?,
    deliveryTime: String?,
    subtitle: String?,
    isNew: Boolean,
    occasion: FenixVendorCardOccasion,
    fee: FenixVendorCardDeliveryFee,
    pickupTime: String?,
    distance: String?,
    headerTag: String?,
    headerTagDiscount: String?,
    markUpLabel: String?,
    headerStyle: FenixVendorCardHeaderStyle,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // Any other header style skips the header block entirely, so the card starts directly with
        // the body.
        if (headerStyle == FenixVendorCardHeaderStyle.WITH_HEADER) {
            // headerTag falls back to headerTagDiscount. Example: headerTag null and
            // headerTagDiscount "-20%" shows a "-20%" deal tag. markUpLabel goes into the header's
            // discount slot, which VendorCardHeaderTags renders as the mark-up label tag.
            VendorCardHeader(
                style = style,
                headerImage = headerImage,
                isNew = isNew,
                headerTag = headerTag ?: headerTagDiscount,
                headerTagDiscount = markUpLabel,
            )
        }
        // The body receives the content values under its own parameter names; VendorCardBody and
        // VendorCardDelivery decide how each one is shown.
        VendorCardBody(
            style = style,
            title = thumbnailImage,
            subtitle = vendorName,
            isNew = isNew,
            rating = rating,
            occasion = occasion,
            fee = fee,
            deliveryPrice = pickupTime,
            deliveryPriceWithDiscount = distance,
            pickupTime = deliveryTime,
            distance = distance,
            pickupDeliveryTime = pickupTime,
        )
    }
}

/**
 * Vendor Card Delivery composable
 */
@Suppress("LongParameterList")
@Composable
private fun VendorCardDelivery(
    deliveryFee: FenixVendorCardDeliveryFee,
    deliveryTime: String?,
    deliveryPrice: String?,
    deliveryPriceWithDiscount: String?,
) {
    // The second slot uses deliveryPrice, or deliveryPriceWithDiscount when that is null. It only
    // decides whether the fee part and the dot appear; the fee composable itself receives both raw
    // values.
    RowWithSeparator(
        first = deliveryTime,
        second = deliveryPrice ?: deliveryPriceWithDiscount,
        firstContent = { VendorCardDeliveryTime(it) },
        secondContent = {
            VendorCardDeliveryFee(
                fee = deliveryFee,
                deliveryTime = deliveryPrice,
                deliveryPrice = deliveryPriceWithDiscount,
            )
        },
    )
}

/**
 * Vendor Card Delivery Fee composable
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
@Composable
internal fun VendorCardDeliveryFee(
    fee: FenixVendorCardDeliveryFee,
    deliveryTime: String?,
    deliveryPrice: String?,
) {
    // The text starts empty and the font and color start at feeDefault; each branch below
    // overwrites them during composition.
    var feeText by remember { mutableStateOf("") }
    var feeFont by remember { mutableStateOf(VendorCardFonts.feeDefault.typography) }
    var feeColor by remember { mutableStateOf(VendorCardFonts.feeDefault.textColor) }

    // Each fee kind picks the text, typography and color for the final FenixText. The discount and
    // plus kinds also emit their own elements first.
    when (fee) {
        // FREE shows the localized free-delivery string in the feeFree style.
        FenixVendorCardDeliveryFee.FREE -> {
            feeText = stringResource(R.string.fenix_vendor_item_free_delivery)
            feeFont = VendorCardFonts.feeFree.typography
            feeColor = VendorCardFonts.feeFree.textColor
        }

        // VARIABLE uses a fixed literal here rather than a string resource.
        FenixVendorCardDeliveryFee.VARIABLE -> {
            feeText = "Envío variable"
            feeFont = VendorCardFonts.feeVariable.typography
            feeColor = VendorCardFonts.feeVariable.textColor
        }

        // PLUS_FREE emits the plus logo first, then the free-delivery text. Both sit side by side
        // inside the caller's Row.
        FenixVendorCardDeliveryFee.PLUS_FREE -> {
            VendorCardThumbnailPlus()
            feeText = stringResource(R.string.fenix_vendor_item_free_delivery)
            feeFont = VendorCardFonts.feePlusFree.typography
            feeColor = VendorCardFonts.feePlusFree.textColor
        }

        // PLUS_DISCOUNT draws, in order: the plus logo, the discounted price (if present) and then
        // the original price in the originalFee style.
        FenixVendorCardDeliveryFee.PLUS_DISCOUNT -> {
            VendorCardThumbnailPlus()
            deliveryPrice?.let { VendorCardDeliveryPriceWithDiscount(it) }
            feeText = deliveryTime.orEmpty()
            feeFont = VendorCardFonts.originalFee.typography
            feeColor = VendorCardFonts.originalFee.textColor
        }

        // Example: deliveryTime "$50" and deliveryPrice "$30" draw "Envío $30" in the discount
        // style, followed by "$50" in the originalFee style.
        FenixVendorCardDeliveryFee.DISCOUNT -> {
            deliveryPrice?.let { VendorCardDeliveryPriceWithDiscount(it) }
            feeText = deliveryTime.orEmpty()
            feeFont = VendorCardFonts.originalFee.typography
            feeColor = VendorCardFonts.originalFee.textColor
        }

        else -> {
            // Covers NORMAL and any other kind. With an empty or null price the text stays empty,
            // so no fee text is drawn.
            if (!deliveryTime.isNullOrEmpty()) {
                feeText = "Envío $deliveryTime"
            }
            feeFont = VendorCardFonts.feeDefault.typography
            feeColor = VendorCardFonts.feeDefault.textColor
        }
    }

    // An empty feeText emits nothing. Elements already emitted by a branch, such as the plus logo
    // or discounted price, stay in place.
    if (feeText.isNotEmpty()) {
        FenixText(
            text = feeText,
            typography = feeFont,
            color = feeColor,
        )
    }
}

/**
 * Vendor Card Delivery Price With Discount composable
 */
@Suppress("UNUSED_PARAMETER")
@Composable
private fun VendorCardDeliveryPriceWithDiscount(deliveryPrice: String) {
    // Prefixes the discounted price with the same word that the default fee text uses.
    FenixText(
        text = "Envío $deliveryPrice",
        typography = VendorCardFonts.feeDiscount.typography,
        color = VendorCardFonts.feeDiscount.textColor,
    )
}

/**
 * Vendor Card Delivery Time composable
 */
@Composable
private fun VendorCardDeliveryTime(text: String) {
    // Uses feeDefault like the distance, pickup time and separator, so every item in a row shares
    // one typography.
    FenixText(
        text = text,
        typography = VendorCardFonts.feeDefault.typography,
        color = VendorCardFonts.feeDefault.textColor,
    )
}

/**
 * Vendor Card Distance composable
 */
@Composable
private fun VendorCardDistance(distance: String) {
    // Shares the feeDefault style with the other row items.
    FenixText(
        text = distance,
        typography = VendorCardFonts.feeDefault.typography,
        color = VendorCardFonts.feeDefault.textColor,
    )
}

/**
 * Vendor Card Header composable
 */
@Suppress("LongParameterList")
@Composable
private fun VendorCardHeader(
    style: VendorCardStyle,
    headerImage: String,
    isNew: Boolean,
    headerTag: String?,
    headerTagDiscount: String?,
) {
    // The header height comes from the resolved style. Inside the Box the image fills that area
    // and the tags are stacked on top of it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(style.getHeaderHeight()),
    ) {
        // The image is emitted before the tags, so the Box draws the tags over it.
        VendorCardHeaderImage(headerImage)
        VendorCardHeaderTags(
            isNew = isNew,
            headerTag = headerTag,
            headerTagDiscount = headerTagDiscount,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(FenixSizingTheme.spacing06),
        )
    }
}

/**
 * Vendor Card Header Double Tag composable
 */
@Composable
private fun VendorCardHeaderDoubleTag(headerTag: String) {
    // An icon-only tag with empty text and rounded left corners sits against a deal tag with
    // rounded right corners, so the two read as one joined pill.
    Row {
        FenixTag(
            text = "",
            state = TagStyle.State.peyaPlus,
            sizes = TagSizes.medium,
            icon = getFenixIconTheme().icon_brandpeyaplusinverted_filled,
            borderRadiusTag = BorderRadiusTag.Left,
        )
        FenixTag(
            text = headerTag,
            state = TagStyle.State.dealsAndDiscounts,
            sizes = TagSizes.medium,
            borderRadiusTag = BorderRadiusTag.Right,
        )
    }
}

/**
 * Vendor Card Header Image composable
 */
@Composable
private fun VendorCardHeaderImage(headerImage: String) {
    // Crop fills the whole fixed-height header, cutting off whatever overflows instead of
    // letterboxing.
    Image(
        painter = rememberAsyncImagePainter(headerImage),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Vendor Card Header Tag Discount composable
 */
@Composable
private fun VendorCardHeaderTagDiscount(headerTagDiscount: String) {
    // Rounded on all sides because this tag stands alone, unlike the joined pair in the double
    // tag.
    FenixTag(
        text = headerTagDiscount,
        state = TagStyle.State.dealsAndDiscounts,
        sizes = TagSizes.medium,
        borderRadiusTag = BorderRadiusTag.All,
    )
}

/**
 * Vendor Card Header Mark Up Label Tag composable
 */
@Composable
private fun VendorCardHeaderMarkUpLabelTag(modifier: Modifier, markUpLabel: String) {
    // The mark-up label may wrap onto a second line, unlike the single-line headline.
    FenixTag(
        modifier = modifier,
        text = markUpLabel,
        state = TagStyle.State.positive,
        borderRadiusTag = BorderRadiusTag.All,
        maxLines = 2,
    )
}

/**
 * Vendor Card Header Tags composable
 */
@Suppress("LongParameterList")
@Composable
private fun VendorCardHeaderTags(
    modifier: Modifier = Modifier,
    isNew: Boolean,
    headerTag: String?,
    headerTagDiscount: String?,
) {
    // With a headerTag, SpaceBetween puts it on the left and the mark-up label on the right.
    // Without one, End still keeps a lone mark-up label on the right.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = headerTag?.let { Arrangement.SpaceBetween } ?: Arrangement.End,
    ) {
        // isNew picks the joined plus-and-deal pill; otherwise the plain deal tag is used.
        headerTag?.let { tag ->
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing02),
            ) {
                if (isNew) {
                    VendorCardHeaderDoubleTag(tag)
                } else {
                    VendorCardHeaderTagDiscount(tag)
                }
            }
        }
        // The start padding keeps a gap from the left tag when both are shown in one row.
        headerTagDiscount?.let { discount ->
            VendorCardHeaderMarkUpLabelTag(
                Modifier.padding(start = FenixSizingTheme.spacing02),
                discount,
            )
        }
    }
}

/**
 * Vendor Card Headline composable
 */
@Suppress("UNUSED_PARAMETER")
@Composable
private fun VendorCardHeadline(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Limited to one ellipsized line so that long vendor names do not push the tag or rating out
    // of the row.
    FenixText(
        modifier = modifier,
        text = text,
        typography = VendorCardFonts.headline.typography,
        color = VendorCardFonts.headline.textColor,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Vendor Card Pickup composable
 */
@Suppress("LongParameterList")
@Composable
private fun VendorCardPickup(
    title: String?,
    subtitle: String?,
) {
    // Puts distance first and pickup time second, with the dot only when both are non-empty.
    RowWithSeparator(
        first = title,
        second = subtitle,
        firstContent = { VendorCardDistance(it) },
        secondContent = { VendorCardPickupTime(it) },
    )
}

/**
 * Vendor Card Pickup Time composable
 */
@Composable
private fun VendorCardPickupTime(pickupTime: String) {
    // Same feeDefault style as the distance and separator it sits next to.
    FenixText(
        text = pickupTime,
        typography = VendorCardFonts.feeDefault.typography,
        color = VendorCardFonts.feeDefault.textColor,
    )
}

/**
 * Vendor Card Rating composable
 */
@Composable
private fun VendorCardRating(rating: Float) {
    // Reached only for ratings above zero; see VendorCardBody.
    FenixRating(rating = rating)
}

/**
 * Vendor Card Separator composable
 */
@Composable
private fun VendorCardSeparator() {
    // Drawn by RowWithSeparator only between two non-empty items, in the same style as those
    // items.
    FenixText(
        text = "·",
        typography = VendorCardFonts.feeDefault.typography,
        color = VendorCardFonts.feeDefault.textColor,
    )
}

/**
 * Vendor Card Tag New composable
 */
@Composable
private fun VendorCardTagNew() {
    // Uses a localized label, and is shown in place of the rating whenever isNew is true.
    FenixTag(
        text = stringResource(R.string.fenix_tag_new),
        state = TagStyle.State.loud,
        sizes = TagSizes.medium,
    )
}

/**
 * Vendor Card Thumbnail Image composable
 */
@Composable
private fun VendorCardThumbnailImage(thumbnailImage: String, style: VendorCardStyle) {
    // Uses the same corner radius as the outer card, so the thumbnail's corners match the card's.
    val shape = RoundedCornerShape(style.getShapeCornerRadius())
    // The painter is remembered for this image source and loads asynchronously.
    val img = rememberAsyncImagePainter(thumbnailImage)
    // Fixed at size12 and square. Clipping comes before the border so the border follows the
    // rounded shape.
    Image(
        painter = img,
        contentDescription = null,
        modifier = Modifier
            .size(FenixSizingTheme.size12)
            .clip(shape)
            .border(style.getShapeBorderWidth(), style.getShapeBorderColor(), shape),
    )
}

/**
 * Vendor Card Thumbnail Plus composable
 */
@Composable
private fun VendorCardThumbnailPlus() {
    // The plus logo comes from a local drawable at the xxxsmall thumbnail size, and it is placed
    // inline before the fee text.
    FenixThumbnail(
        style = ThumbnailImageStyle.default(),
        size = ThumbnailImageSizes.xxxsmall,
        painter = painterResource(R.drawable.logo_plus_positive_large),
        wrapContent = false,
    )
}
