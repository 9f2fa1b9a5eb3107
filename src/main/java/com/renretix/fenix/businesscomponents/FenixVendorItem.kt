/*
 * Draws a vendor card with Jetpack Compose. The public FenixVendorItem wrapper shares one
 * interaction source between its clickable modifier and two state collectors. From that it picks a
 * style state, which sets the ripple color and the inset of an optional bottom stroke around the
 * content. FenixVendorItemContent chooses a layout from the style's displaying mode: delivering,
 * pickup, promoted, or a text-and-square-image row. Each layout places a title and a metadata row
 * under an image, which can carry a floating time tag. Small private helpers build the delivery
 * price line, tag rows, titles and status labels, and the preview functions pass sample data
 * through BackgroundSurface.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme

/**
 * Draws the delivery cost line: an optional badge, the fee label, an optional struck-through
 * earlier price and an optional fleet icon. The label, font, color and badge flag live in
 * remembered MutableStates that LaunchedEffects fill after composition. So the first frame shows
 * the defaults (empty text, base font, secondary color, no badge), and the real values appear on
 * the recomposition those writes trigger.
 */
@Composable
private fun VendorItemDeliveryPrice(
    fee: DeliveryFee,
    price: String = "",
    priceBeforeDiscount: String? = null,
    showFleet: Boolean
) {
    // Read only by the `if` that draws the leading badge box, and written only by the fee effect
    // below.
    val isPlus = remember { mutableStateOf(false) }
    val priceText = remember { mutableStateOf("") }
    val priceFont = remember { mutableStateOf(FenixTypographyTheme.textBaseLarge) }
    val priceColor = remember { mutableStateOf(FenixColorTheme.textColorSecondary) }
    // Kept apart from the fee-derived states and updated by its own effect keyed on
    // priceBeforeDiscount alone, so a fee change neither resets nor recomputes it.
    val hasDiscount = remember { mutableStateOf(false) }

    // Derives label, font and color from the fee type
    LaunchedEffect(fee, price) {
        // Keyed on both fee and price, because PRICED and PLUS_DISCOUNT put the price into the
        // label and must rerun when it changes. Every branch writes all four states, so nothing
        // from an earlier fee carries over. Example: fee = PRICED and price = "$2" give the label
        // "Envío $2" in the base font and secondary color, with no badge.
        when (fee) {
            // FREE and PLUS_FREE differ only in the badge flag. Both use the highlight font and
            // primary color, unlike the other paid or variable cases.
            DeliveryFee.FREE -> {
                isPlus.value = false

                priceText.value = "Env\u00edo gratis"

                priceFont.value = FenixTypographyTheme.textHighlightLarge

                priceColor.value = FenixColorTheme.textColorPrimary
            }
            // VARIABLE ignores price entirely, so the label stays fixed whatever price is passed.
            DeliveryFee.VARIABLE -> {
                isPlus.value = false

                priceText.value = "Env\u00edo variable"

                priceFont.value = FenixTypographyTheme.textBaseLarge

                priceColor.value = FenixColorTheme.textColorSecondary
            }
            // The price string is joined unchanged after "Envío ", so any currency symbol or
            // formatting must already be in the caller's string.
            DeliveryFee.PRICED -> {
                isPlus.value = false

                priceText.value = "Env\u00edo " + price

                priceFont.value = FenixTypographyTheme.textBaseLarge

                priceColor.value = FenixColorTheme.textColorSecondary
            }
            // Same text, font and color as FREE; setting isPlus adds the badge box before the
            // label.
            DeliveryFee.PLUS_FREE -> {
                isPlus.value = true

                priceText.value = "Env\u00edo gratis"

                priceFont.value = FenixTypographyTheme.textHighlightLarge

                priceColor.value = FenixColorTheme.textColorPrimary
            }
            // Matches PRICED in text and font, but uses primary color where PRICED uses secondary,
            // and it turns on the badge.
            DeliveryFee.PLUS_DISCOUNT -> {
                isPlus.value = true

                priceText.value = "Env\u00edo " + price

                priceFont.value = FenixTypographyTheme.textBaseLarge

                priceColor.value = FenixColorTheme.textColorPrimary
            }
            // Mirrors VARIABLE exactly except for the badge flag.
            DeliveryFee.PLUS_VARIABLE -> {
                isPlus.value = true

                priceText.value = "Env\u00edo variable"

                priceFont.value = FenixTypographyTheme.textBaseLarge

                priceColor.value = FenixColorTheme.textColorSecondary
            }
        }
    }

    // isNullOrEmpty treats null and "" the same, so an empty earlier price hides the strikethrough
    // text just as a missing one does.
    LaunchedEffect(priceBeforeDiscount) {
        hasDiscount.value = !priceBeforeDiscount.isNullOrEmpty()
    }

    // Children are centered vertically and separated by space02, in a fixed order: badge, label,
    // earlier price, fleet icon. Children that are skipped leave no gap.
    Row(
        verticalAlignment = CenterVertically,
        horizontalArrangement = spacedBy(FenixSizingTheme.space02)
    ) {
        if (isPlus.value) {
            // The badge is a square of shapeSizeAction04 with a rounded surface background. The
            // icon inside is sized to size03 and centered by contentAlignment.
            Box(
                modifier = Modifier
                    .size(size = FenixSizingTheme.shapeSizeAction04)
                    .background(
                        color = FenixColorTheme.shapeColorSurfaceSecondary,
                        shape = RoundedCornerShape(FenixSizingTheme.borderRadius03)
                    ),
                contentAlignment = Center
            ) {
                // contentDescription is null, so accessibility services treat the badge as
                // decorative and announce only the text beside it.
                Image(
                    modifier = Modifier.size(size = FenixSizingTheme.size03),
                    painter = painterResource(id = getFenixIconTheme().icon_brandpeyaplusinverted_filled),
                    contentDescription = null
                )
            }
        }

        // Kept to a single line and ellipsized, so a long price label is cut short instead of
        // pushing the row onto two lines.
        FenixText(
            text = priceText.value,
            fontFamily = priceFont.value,
            color = priceColor.value,
            linesCount = 1,
            overflow = TextOverflow.Ellipsis
        )

        if (hasDiscount.value) {
            // Drawn after the current label in the strikethrough utility style with tertiary
            // color. The Elvis fallback only satisfies the non-null text parameter.
            FenixText(
                text = priceBeforeDiscount ?: "",
                fontFamily = FenixTypographyTheme.textUtilityStrikethrough,
                color = FenixColorTheme.textColorTertiary,
                linesCount = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        // showFleet is a plain parameter rather than effect-driven state, so it takes effect in
        // the same frame it changes.
        if (showFleet) {
            FenixIcon(
                fenixIcon = getFenixIconTheme().icon_fleet_outline,
                iconSize = FenixSizingTheme.iconSizeSmall,
                iconColor = FenixColorTheme.iconColorSecondary
            )
        }
    }
}

/**
 * Pickup variant of the delivery line: a delay indicator for the given speed, a middle-dot
 * separator, then the pickup text. The row pads spacing01 on every side and uses the same spacing
 * between its children.
 */
@Composable
internal fun VendorItemPickupDelivery(
    modifier: Modifier = Modifier,
    speed: DeliverySpeed,
    deliveryText: String,
    pickupText: String,
) {
    Row(
        modifier = modifier.padding(FenixSizingTheme.spacing01),
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing01),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VendorItemDeliveryDelay(speed = speed, deliveryText = deliveryText)

        // This separator matches the one in VendorItemShippingDelivery (medium base style,
        // tertiary color), so both delivery lines look alike.
        FenixText(
            text = "·",
            textStyle = FenixTypographyTheme.textBaseMedium,
            color = FenixColorTheme.textColorTertiary,
        )

        // The pickup text is limited to one line and ellipsized, so it gives way when the row runs
        // out of width.
        FenixText(
            text = pickupText,
            textStyle = FenixTypographyTheme.textBaseLarge,
            color = FenixColorTheme.textColorSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Icon-only tag: the text is empty, so only the brand icon and the peyaPlus state styling show. It
 * uses BorderRadiusTag.Left and is drawn only directly before the discount tag inside
 * VendorItemTagsRow.
 */
@Composable
private fun VendorItemPlusTag() {
    FenixTag(
        text = "",
        variant = TagStyle.State.peyaPlus,
        icon = getFenixIconTheme().icon_brandpeyaplusinverted_filled,
        borderRadiusTag = BorderRadiusTag.Left,
    )
}

/**
 * Shipping variant of the delivery line: the delay indicator and separator are laid out exactly as
 * in the pickup variant, and VendorItemDeliveryPrice takes the place of the pickup text.
 */
@Composable
private fun VendorItemShippingDelivery(
    modifier: Modifier = Modifier,
    speed: DeliverySpeed,
    deliveryText: String,
    fee: DeliveryFee,
    freeDeliveryText: String,
    startingPriceText: String,
    showPrice: Boolean,
) {
    Row(
        modifier = modifier.padding(FenixSizingTheme.spacing01),
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing01),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VendorItemDeliveryDelay(speed = speed, deliveryText = deliveryText)

        FenixText(
            text = "·",
            textStyle = FenixTypographyTheme.textBaseMedium,
            color = FenixColorTheme.textColorTertiary,
        )

        // Arguments are positional: freeDeliveryText fills price, startingPriceText fills
        // priceBeforeDiscount, and showPrice fills showFleet.
        VendorItemDeliveryPrice(fee, freeDeliveryText, startingPriceText, showPrice)
    }
}

/**
 * Public one-line status label in highlight style and the informative feedback color. Long labels
 * are ellipsized, and the caller's modifier is applied directly to the text.
 */
@Composable
fun VendorItemStatusLabel(
    modifier: Modifier = Modifier,
    label: String,
) {
    FenixText(
        modifier = modifier,
        text = label,
        textStyle = FenixTypographyTheme.textHighlightLarge,
        maxLines = 1,
        color = FenixColorTheme.textColorFeedbackInformative,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Public status chip: a small tag in the informative state carrying the given text.
 */
@Composable
fun VendorItemStatusTag(tag: String) {
    FenixTag(
        text = tag,
        variant = TagStyle.State.informative,
        size = TagSizes.small,
    )
}

/**
 * Draws the plus tag and the discount tag side by side, with vertical padding spacing02. Example:
 * (null, true) draws nothing, ("20%", false) draws only the discount tag, and ("20%", true) draws
 * the plus tag and then the discount tag.
 */
@Composable
private fun VendorItemTagsRow(
    discountTag: String?,
    showPlusTag: Boolean,
) {
    // Returning early before the Row means an empty or missing discount emits no padding at all.
    // It also means the plus tag can never appear without a discount tag.
    if (discountTag.isNullOrEmpty()) return

    Row(
        modifier = Modifier.padding(vertical = FenixSizingTheme.spacing02),
    ) {
        if (showPlusTag) {
            VendorItemPlusTag()
        }

        // discountTag is smart-cast to non-null here, because the isNullOrEmpty check above
        // returned for null.
        VendorItemDiscountTag(discountTag)
    }
}

/**
 * Shared title text for every layout: small title style, primary color, a single ellipsized line,
 * with the caller's modifier passed through.
 */
@Composable
private fun VendorItemTitle(
    modifier: Modifier = Modifier,
    text: String,
) {
    FenixText(
        modifier = modifier,
        text = text,
        textStyle = FenixTypographyTheme.textTitleSmall,
        maxLines = 1,
        color = FenixColorTheme.textColorPrimary,
        overflow = TextOverflow.Ellipsis,
    )
}

// region Previews

private val previewDeliveringCarousel = VendorItemStyle(
    height = VendorItemStyle.Height.SMALL,
    displaying = VendorItemStyle.DISPLAYING.DELIVERING,
    layout = VendorItemStyle.LAYOUT.CAROUSEL,
)

/**
 * copy keeps the SMALL height and CAROUSEL layout and swaps only the displaying mode, so the
 * delivering and pickup previews render at the same size.
 */
private val previewPickupCarousel = previewDeliveringCarousel.copy(
    displaying = VendorItemStyle.DISPLAYING.PICKUP,
)

/**
 * The promoted sample uses NORMAL height and LIST layout, unlike the two carousel samples above.
 */
private val previewPromotedProfessional = VendorItemStyle(
    height = VendorItemStyle.Height.NORMAL,
    displaying = VendorItemStyle.DISPLAYING.PROMOTED_PROFESSIONAL,
    layout = VendorItemStyle.LAYOUT.LIST,
)

private val previewImageUrl =
    "https://img.example/low_resolution/vendors/f7/41/99/f741990dac2ffc48d5dc9ed2a837f3.png"

/**
 * Delivering carousel sample. takeIf yields FREE_DELIVERY only when showFreeDelivery is true and
 * null otherwise, so the preview covers both cases.
 */
@DevicesPreviews
@Composable
private fun FenixVendorItemDeliveringPreview(
    backgroundColor: Color,
    showFreeDelivery: Boolean,
    showPlusBenefit: Boolean,
) {
    BackgroundSurface(backgroundColor) {
        FenixVendorItem(
            style = previewDeliveringCarousel,
            vendorItemData = VendorItemData(
                id = "1",
                imageUrl = previewImageUrl,
                title = "Grill Town",
                rating = "4.8",
                amount = "(120+)",
                freeDeliveryMode = VendorFreeDeliveryMode.FREE_DELIVERY.takeIf { showFreeDelivery },
                allowPlusBenefit = showPlusBenefit,
            ),
            displayingData = DisplayingData(
                hasWiggly = true,
                offerText = "Hasta 50% OFF",
                deliverySpeed = DeliverySpeed.NORMAL,
                deliveryFee = DeliveryFee.REGULAR_AT_COST,
                deliveryText = "20 min",
            ),
        )
    }
}

/**
 * Pickup sample. It sets pickupDeliveryText and pickupText, the two strings the PICKUP branch
 * passes to VendorItemPickupDelivery.
 */
@DevicesPreviews
@Composable
private fun FenixVendorItemPickupPreview(
    backgroundColor: Color,
    showFreeDelivery: Boolean,
    showPlusBenefit: Boolean,
) {
    BackgroundSurface(backgroundColor) {
        FenixVendorItem(
            style = previewPickupCarousel,
            vendorItemData = VendorItemData(
                id = "3",
                imageUrl = previewImageUrl,
                title = "Sakura Rolls",
                rating = "5.0",
                amount = "(90+)",
                freeDeliveryMode = VendorFreeDeliveryMode.FREE_DELIVERY.takeIf { showFreeDelivery },
                allowPlusBenefit = showPlusBenefit,
            ),
            displayingData = DisplayingData(
                hasWiggly = false,
                offerText = "50% OFF",
                pickupDeliveryText = "2.0 km",
                pickupText = "Retiro: 40 min",
            ),
        )
    }
}

/**
 * Promoted sample. It sets both promotedIcon and planName, since the PROMOTED_PROFESSIONAL branch
 * draws its footer only when both are non-null.
 */
@DevicesPreviews
@Composable
private fun FenixVendorItemPromotedPreview(
    backgroundColor: Color,
    showFreeDelivery: Boolean,
    showPlusBenefit: Boolean,
) {
    BackgroundSurface(backgroundColor) {
        FenixVendorItem(
            style = previewPromotedProfessional,
            vendorItemData = VendorItemData(
                id = "4",
                imageUrl = previewImageUrl,
                title = "Napoli Ovens",
                rating = "4.5",
                amount = "(500+)",
                freeDeliveryMode = VendorFreeDeliveryMode.FREE_DELIVERY.takeIf { showFreeDelivery },
                allowPlusBenefit = showPlusBenefit,
            ),
            displayingData = DisplayingData(
                hasWiggly = true,
                offerText = "3 x 2",
                deliverySpeed = DeliverySpeed.FAST,
                deliveryFee = DeliveryFee.REGULAR_AT_COST,
                deliveryText = "30 min",
                promotedIcon = DisplayingData.PromotedProfessionalIcon.STAR,
                planName = "PartnerPlan 1",
            ),
        )
    }
}

/**
 * Paints a solid background behind preview content. Box wraps its content by default, so the color
 * fills only the content's bounds.
 */
@Composable
private fun BackgroundSurface(color: Color, content: @Composable () -> Unit) {
    androidx.compose.foundation.layout.Box(
        modifier = Modifier.background(color),
    ) {
        content()
    }
}

/**
 * Loading-state sample: it passes showLoading = true with no vendor data, and switches the
 * delivering style to LIST layout through copy.
 */
@DevicesPreviews
@Composable
private fun FenixVendorItemSkeletonPreview(
    backgroundColor: Color,
) {
    BackgroundSurface(backgroundColor) {
        FenixVendorItem(
            style = previewDeliveringCarousel.copy(layout = VendorItemStyle.LAYOUT.LIST),
            showLoading = true,
        )
    }
}

// endregion

@Composable
internal fun FenixVendorItemContent(
    modifier: Modifier,
    vendorItemData: VendorItemData,
    style: VendorItemStyle,
    withBorder: Boolean,
    showBackground: Boolean,
    withElevation: Boolean,
    withShadow: Boolean,
    onClick: ((String) -> Unit)?,
    displayingData: DisplayingData?,
) {
    val backgroundColor =
        if (style.displaying == VendorItemStyle.DISPLAYING.PROMOTED_PROFESSIONAL) {
            FenixColorTheme.surfacePrimary
        } else {
            FenixColorTheme.surfacePrimary
        }

    // The click handler is added only when onClick is non-null, so a card without a handler gets
    // no click semantics or ripple. When it fires, it passes vendorItemData.id so the caller can
    // tell which card was tapped.
    FenixCard(
        modifier = modifier.then(
            if (onClick != null) {
                Modifier.clickable(onClick = { onClick(vendorItemData.id) })
            } else {
                Modifier
            },
        ),
        border = withBorder,
        withShadow = withShadow,
        withElevation = withElevation,
        showBackground = showBackground,
    ) {
        Column(
            horizontalAlignment = when (style.layout) {
                VendorItemStyle.LAYOUT.LIST -> Alignment.Start
                else -> Alignment.Start
            },
        ) {
            // The image and the floating tags share a Box aligned to bottom center. Each tag is
            // shifted down by spacing03, so it sits across the image's bottom edge and overlaps
            // the top of the text below.
            Box(contentAlignment = Alignment.BottomCenter) {
                // Vendor image
                VendorItemImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .covariantgle2(1f)
                        .applyCornerRadiusConfiguration(
                            style.height,
                            style.layout,
                            style.displaying,
                        ),
                    imageUrl = vendorItemData.imageUrl,
                    closedText = vendorItemData.closedText,
                    closedInPeopleMessage = vendorItemData.closedInPeopleMessage,
                    style = style,
                )

                // floating tag
                (displayingData?.floatingTagData as? FloatingTagData.Delivering)?.let {
                    // The safe cast makes this block run only for delivering tag data. Any other
                    // kind of floating tag, or null displayingData, skips it.
                    DeliveryEstimateTag(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .offset(y = FenixSizingTheme.spacing03),
                        text = it.time,
                        imageByteArray = it.imageByteArray,
                    )
                }

                (displayingData?.floatingTagData as? FloatingTagData.Pickup)?.let {
                    // The pickup tag takes only the time text, with no image bytes, and uses the
                    // same bottom offset as the delivering tag.
                    PickupEstimateTag(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .offset(y = FenixSizingTheme.spacing03),
                        text = it.time,
                    )
                }
            }

            // Each branch first replaces a null displayingData with a default-constructed
            // DisplayingData, so the fields below can be read without null checks.
            when (style.displaying) {
                VendorItemStyle.DISPLAYING.DELIVERING -> {
                    val dt = displayingData as? DisplayingData ?: DisplayingData()
                    // Padding is spacing04 on the top and sides and spacing03 at the bottom. The
                    // promoted branch instead uses spacing04 at the bottom as well.
                    Column(
                        modifier = Modifier.padding(
                            top = FenixSizingTheme.spacing04,
                            start = FenixSizingTheme.spacing04,
                            end = FenixSizingTheme.spacing04,
                            bottom = FenixSizingTheme.spacing03,
                        ),
                    ) {
                        // vendor name & open status
                        VendorItemTitle(
                            text = vendorItemData.title,
                        )

                        Spacer(modifier = Modifier.height(FenixSizingTheme.spacing02))

                        // metadata row
                        VendorItemMetadataRow(
                            hasWiggly = dt.hasWiggly,
                            rating = vendorItemData.rating,
                            amount = vendorItemData.amount,
                            discountTag = vendorItemData.discountTag,
                            shippingMode = dt.shippingMode,
                            deliverySpeed = dt.deliverySpeed,
                            deliveryFee = dt.deliveryFee,
                            freeDeliveryText = dt.freeDeliveryText,
                            startingPriceText = dt.startingPriceText,
                            showPrice = dt.showPrice,
                            category = dt.category,
                            earnedMiles = vendorItemData.earnedMiles,
                            deliveryText = dt.deliveryText,
                        )
                    }
                }

                // Pickup layout: a text column, with a square image beside it when one is
                // supplied. Children are top-aligned and separated by spacing04.
                VendorItemStyle.DISPLAYING.PICKUP -> {
                    val dt = displayingData as? DisplayingData ?: DisplayingData()
                    val squareImageData = vendorItemData.squareImageData
                    Row(
                        modifier = Modifier.padding(
                            top = FenixSizingTheme.spacing04,
                            start = FenixSizingTheme.spacing04,
                            end = FenixSizingTheme.spacing04,
                            bottom = FenixSizingTheme.spacing03,
                        ),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing04),
                    ) {
                        // Text part: title, metadata, discount, delivery
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxWidthcomponents(1f)
                        ) {
                            VendorItemTitle(text = vendorItemData.title)

                            Spacer(modifier = Modifier.height(FenixSizingTheme.spacing02))

                            // The discount is passed as null and the shipping mode fixed to
                            // SHIPPING, and the fee and price arguments are not passed. The
                            // discount is shown by its own tag just below instead.
                            VendorItemMetadataRow(
                                hasWiggly = dt.hasWiggly,
                                rating = vendorItemData.rating,
                                amount = vendorItemData.amount,
                                discountTag = null,
                                shippingMode = ShippingMode.SHIPPING,
                                category = dt.category,
                                earnedMiles = vendorItemData.earnedMiles,
                                deliveryText = dt.deliveryText,
                            )

                            // Prefers the vendor's discountTag and falls back to the displaying
                            // offerText. Example: discountTag = null and offerText = "50% OFF"
                            // shows "50% OFF".
                            VendorItemDiscountTag(
                                modifier = Modifier.padding(vertical = FenixSizingTheme.spacing03),
                                offerText = vendorItemData.discountTag ?: dt.offerText,
                            )

                            // The pickup line appears only when deliverySpeed is non-null, and a
                            // missing distance or pickup text becomes an empty string.
                            dt.deliverySpeed?.let { speed ->
                                VendorItemPickupDelivery(
                                    speed = speed,
                                    deliveryText = dt.pickupDeliveryText.orEmpty(),
                                    pickupText = dt.pickupText.orEmpty(),
                                )
                            }
                        }

                        // Image placeholder
                        if (squareImageData != null) {
                            // Added only when the vendor carries squareImageData. Otherwise the
                            // text column has the row to itself.
                            withoutDiscountTag(
                                modifier = Modifier.wrapContentSize(),
                                squareImageData = squareImageData,
                            )
                        }
                    }
                }

                // Promoted layout: the same title and metadata as the delivering layout, followed
                // by an optional footer for the promoted plan.
                VendorItemStyle.DISPLAYING.PROMOTED_PROFESSIONAL -> {
                    val dt = displayingData as? DisplayingData ?: DisplayingData()
                    Column(
                        modifier = Modifier.padding(
                            top = FenixSizingTheme.spacing04,
                            start = FenixSizingTheme.spacing04,
                            end = FenixSizingTheme.spacing04,
                            bottom = FenixSizingTheme.spacing04,
                        ),
                    ) {
                        // vendor name & open status
                        VendorItemTitle(
                            text = vendorItemData.title,
                        )

                        Spacer(modifier = Modifier.height(FenixSizingTheme.spacing02))

                        // metadata row
                        VendorItemMetadataRow(
                            hasWiggly = dt.hasWiggly,
                            rating = vendorItemData.rating,
                            amount = vendorItemData.amount,
                            discountTag = vendorItemData.discountTag,
                            shippingMode = dt.shippingMode,
                            deliverySpeed = dt.deliverySpeed,
                            deliveryFee = dt.deliveryFee,
                            freeDeliveryText = dt.freeDeliveryText,
                            startingPriceText = dt.startingPriceText,
                            showPrice = dt.showPrice,
                            category = dt.category,
                            earnedMiles = vendorItemData.earnedMiles,
                            deliveryText = dt.deliveryText,
                        )

                        // This spacer is always added, even when the footer below is skipped, so
                        // the card keeps the extra bottom space.
                        Spacer(modifier = Modifier.height(FenixSizingTheme.spacing03))

                        // promoted row
                        if (dt.promotedIcon != null && dt.planName != null) {
                            // Both the icon and the plan name must be non-null. If only one is
                            // set, no footer is drawn.
                            PromotedProfessionalFooter(
                                icon = dt.promotedIcon,
                                text = dt.planName,
                            )
                        }
                    }
                }

                // Text column beside an optional square image, like PICKUP. Here children are
                // centered vertically instead of top-aligned, the metadata row gets the full
                // discount, fee and price data, and the column adds spacing04 of end padding.
                VendorItemStyle.DISPLAYING.WITHOUT_DISCOUNT_TAG -> {
                    val dt = displayingData as? DisplayingData ?: DisplayingData()
                    val squareImageData = vendorItemData.squareImageData
                    Row(
                        modifier = Modifier
                            .padding(
                                top = FenixSizingTheme.spacing04,
                                start = FenixSizingTheme.spacing04,
                                end = FenixSizingTheme.spacing04,
                                bottom = FenixSizingTheme.spacing04,
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing04),
                    ) {
                        // Text part: title, metadata
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxWidthcomponents(1f)
                                .padding(end = FenixSizingTheme.spacing04 * 1)
                        ) {
                            // vendor name & open status
                            VendorItemTitle(
                                text = vendorItemData.title,
                            )

                            Spacer(modifier = Modifier.height(FenixSizingTheme.spacing02))

                            // metadata row
                            VendorItemMetadataRow(
                                hasWiggly = dt.hasWiggly,
                                rating = vendorItemData.rating,
                                amount = vendorItemData.amount,
                                discountTag = vendorItemData.discountTag,
                                shippingMode = dt.shippingMode,
                                deliverySpeed = dt.deliverySpeed,
                                deliveryFee = dt.deliveryFee,
                                freeDeliveryText = dt.freeDeliveryText,
                                startingPriceText = dt.startingPriceText,
                                showPrice = dt.showPrice,
                                category = dt.category,
                                earnedMiles = vendorItemData.earnedMiles,
                                deliveryText = dt.deliveryText,
                            )
                        }

                        // Image placeholder
                        if (squareImageData != null){
                            // Same optional square image as in the pickup branch, likewise drawn
                            // only when squareImageData is present.
                            withoutDiscountTag(
                                modifier = Modifier.wrapContentSize(),
                                squareImageData = squareImageData,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Pressed takes priority over focused: pressed and focused together give pressed, and neither
 * gives idle.
 */
@Composable
private fun getFenixVendorItemStyleState(pressed: Boolean, focused: Boolean): VendorItemStyle.State {
    val result = when {
        pressed -> VendorItemStyle.State.pressed
        focused -> VendorItemStyle.State.focused
        else -> VendorItemStyle.State.idle
    }
    return result
}

/**
 * Public entry point. It draws a full-width white rectangle that is clickable through a remembered
 * interaction source, shows a ripple tinted by the style resolved for the current press or focus
 * state, and optionally draws a stroke along the bottom.
 */
@Composable
fun FenixVendorItem(
    style: VendorItemStyle = VendorItemStyle.createDefault(),
    name: String? = null,
    description: String? = null,
    rating: String? = null,
    image: String,
    title: String,
    isNew: Boolean = false,
    label: String? = null,
    categories: List<String>,
    isPlus: Boolean = false,
    tag: String? = null,
    deliverySpeed: DeliverySpeed,
    deliveryDelay: String,
    deliveryFee: DeliveryFee,
    deliveryAmount: String,
    information: String? = null,
    isFavorite: Boolean = false,
    informationList: List<String>? = null,
    isSelected: Boolean,
    isClosed: Boolean = false,
    onFavoriteChanged: ((Boolean) -> Unit)? = null,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition. The clickable below emits press and
    // focus interactions into it, and the two collectors read them back as Compose state.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isPressed by interactionSource.collectIsPressedAsState()

    val state = getFenixVendorItemStyleState(isPressed, isFocused)

    // The resolved style supplies the ripple color and the cardPadding used to inset the
    // closed-state stroke.
    val cardStyle = style.resolveForState(state)

    // The background is applied before clickable, so the ripple indication is drawn above the
    // white fill.
    Box(
        Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RectangleShape
            )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = cardStyle.rippleColor),
                onClick = onClick
            )
    ) {
        // isClosed and onClick are handled by this wrapper; every other argument is forwarded to
        // the content.
        FenixVendorItemContent(
            style = style,
            name = name,
            description = description,
            rating = rating,
            image = image,
            title = title,
            isNew = isNew,
            label = label,
            categories = categories,
            isPlus = isPlus,
            tag = tag,
            deliverySpeed = deliverySpeed,
            deliveryDelay = deliveryDelay,
            deliveryFee = deliveryFee,
            deliveryAmount = deliveryAmount,
            information = information,
            isFavorite = isFavorite,
            informationList = informationList,
            isSelected = isSelected,
            onFavoriteChanged = onFavoriteChanged
        )

        // Thin stroke line along the bottom edge of the item
        if (isClosed) {
            // Drawn after the content in the same Box, so it paints on top. It is inset by
            // cardPadding on both sides, and its height is borderWidth01.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = cardStyle.cardPadding)
                    .fillMaxWidth()
                    .height(FenixSizingTheme.borderWidth01)
                    .background(
                        color = FenixColorTheme.shapeColorStrokePrimary,
                        shape = RectangleShape
                    )
            )
        }
    }
}

/**
 * Card body: the style's contentPadding on the sides and bottom, and spacingLayoutXsmall on top.
 * An information row comes first, then a row holding the image and a weighted text column. That
 * column stacks the headline and category, the tags row, and a body information section whose
 * trailing lambda builds the basket delivery line.
 */
@Composable
private fun FenixVendorItemContent(
    style: VendorItemStyle,
    firstInformation: String? = null,
    secondInformation: String? = null,
    thirdInformation: String? = null,
    image: String?,
    headline: String?,
    moreInformation: Boolean = false,
    subheadline: String? = null,
    categories: List<String>,
    hasTags: Boolean = false,
    tagText: String? = null,
    deliverySpeed: DeliverySpeed?,
    deliveryDelay: String?,
    deliveryMinBasketValue: String?,
    bodyInformation: List<String>? = null,
    checkAlternativeProductsChecked: Boolean,
    onCheckAlternativeProductsChange: ((Boolean) -> Unit)? = null,
) {
    // Both values are read once into locals, and the spacing is reused for the top padding and the
    // image-to-text gap.
    val spacingLayoutXsmall = FenixSizingTheme.spacingLayoutXsmall
    val contentPadding = style.contentPadding
    Column(
        modifier = Modifier
            .padding(
                start = contentPadding,
                top = spacingLayoutXsmall,
                end = contentPadding,
                bottom = contentPadding,
            )
            .fillMaxWidth(),
        verticalArrangement = VendorItemArrangements.spacedArrangement(),
    ) {
        // The three information strings are passed positionally, in first, second, third order.
        VendorItemInformationRow(firstInformation, secondInformation, thirdInformation)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
        ) {
            VendorItemImage(image)
            // weight(1f) gives this column all the width left after the image and the xsmall gap,
            // so long text wraps or truncates here instead of squeezing the image.
            Column(modifier = Modifier.weight(1f)) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    VendorItemHeadline(headline, moreInformation, subheadline)
                    VendorItemCategory(Modifier.fillMaxWidth(), categories)
                }
                // tagText acts as the discount text and hasTags as the plus flag. The row
                // therefore appears only when tagText is non-empty, whatever hasTags is.
                VendorItemTagsRow(tagText, hasTags)
                // The basket delivery row is placed by the body information section with its own modifier.
                VendorItemBodyInformation(
                    bodyInformation,
                    checkAlternativeProductsChecked,
                    onCheckAlternativeProductsChange,
                ) {
                    // The `it` passed here comes from VendorItemBodyInformation when it invokes
                    // this slot; speed, delay and minimum basket value are forwarded unchanged.
                    VendorItemBasketDelivery(it, deliverySpeed, deliveryDelay, deliveryMinBasketValue)
                }
            }
        }
    }
}
