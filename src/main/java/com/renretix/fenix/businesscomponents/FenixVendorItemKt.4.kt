/*
 * Builds a vendor card in Compose: a padded column with a title block on top, then a row with a
 * fixed-size logo beside a weighted column holding an optional headline badge, the joined
 * categories, an optional tags badge and a body with information lines and a delivery summary.
 * FenixVendorItemContent takes every value and hands pieces to the private composables below. The
 * delivery row is passed as a slot lambda, so VendorItemBodyInformation decides its width.
 * Expansion is not stored here: bodyExpanded comes in, and the toggle button reports the requested
 * new value through bodyAction, so the caller must keep that value and recompose.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Root of the card; headline is the badge text and headlineContent the text beside it, and
 * deliveryFeeDiscount reaches VendorItemShippingDelivery under the name deliveryDiscount.
 */
@Composable
private fun FenixVendorItemContent(
    style: VendorItemStyle,
    title: String? = null,
    subtitle: String? = null,
    description: String? = null,
    imageUrl: String,
    headline: String?,
    headlineVisible: Boolean = false,
    headlineContent: String? = null,
    category: List<String>?,
    tagsVisible: Boolean = false,
    tagsLabels: String? = null,
    deliverySpeed: DeliverySpeed,
    deliveryDelay: String?,
    deliveryFee: DeliveryFee,
    deliveryAmount: String?,
    deliveryFeeDiscount: String? = null,
    deliveryFleetVisible: Boolean = false,
    bodyItems: List<String>? = null,
    bodyExpanded: Boolean,
    bodyAction: ((Boolean) -> Unit)? = null,
) {
    // Top padding uses the sizing theme's layout spacing while start, end and bottom use the
    // style's cardPadding; vendorItemContentArrangement() sets the gap between the title block and
    // the image row.
    Column(
        modifier = Modifier
            .padding(
                start = style.cardPadding,
                top = FenixSizingTheme.spacingLayoutXsmall,
                end = style.cardPadding,
                bottom = style.cardPadding,
            )
            .fillMaxWidth(),
        verticalArrangement = vendorItemContentArrangement(),
        horizontalAlignment = Alignment.Start,
    ) {
        VendorItemInformationRow(
            title = title,
            subtitle = subtitle,
            description = description,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
            verticalAlignment = Alignment.Top,
        ) {
            VendorItemImage(imageUrl)
            // weight(1f) gives this column only the width left after the logo and the row spacing,
            // so long text wraps instead of pushing the logo out.
            Column(modifier = Modifier.weight(1f)) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    VendorItemHeadline(
                        headline = headline,
                        headlineVisible = headlineVisible,
                        headlineContent = headlineContent,
                    )
                    VendorItemCategory(
                        modifier = Modifier.fillMaxWidth(),
                        categories = category,
                    )
                }
                VendorItemTagsRow(
                    tagsLabels = tagsLabels,
                    tagsVisible = tagsVisible,
                )

                // The lambda's modifier argument comes from the body row, which passes a weight,
                // so the shipping row's share of the width is chosen there and not here.
                VendorItemBodyInformation(
                    deliveryBody = {
                        VendorItemShippingDelivery(
                            modifier = it,
                            deliverySpeed = deliverySpeed,
                            deliveryDelay = deliveryDelay,
                            deliveryFee = deliveryFee,
                            deliveryAmount = deliveryAmount,
                            deliveryDiscount = deliveryFeeDiscount,
                            deliveryFleetVisible = deliveryFleetVisible,
                        )
                    },
                    information = bodyItems,
                    viewMoreExpanded = bodyExpanded,
                    onActionExpanded = bodyAction,
                )
            }
        }
    }
}

@Composable
private fun VendorItemHeadline(
    headline: String?,
    headlineVisible: Boolean,
    headlineContent: String?,
) {
    // The whole row, badge and text, is skipped when headlineVisible is false, even if headline
    // and headlineContent are set.
    if (headlineVisible) {
        Row(
            modifier = Modifier
                .padding(top = FenixSizingTheme.spacingStaticNano),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FenixBadge(
                modifier = Modifier.padding(end = FenixSizingTheme.spacingShortNano),
                text = headline,
                style = BadgeStyle(
                    size = BadgeSize.SMALL,
                    shape = BadgeShape.ROUNDED,
                    emphasis = BadgeEmphasis.NORMAL,
                    kind = BadgeKind.DEFAULT,
                ),
                weight = FontWeight.Bold,
            )
            FenixText(
                text = headlineContent,
                style = TextStyle(
                    typographyType = TextType.DETAIL,
                    emphasis = TextEmphasis.MEDIUM,
                ),
            )
        }
    }
}

@Composable
private fun VendorItemCategory(
    modifier: Modifier = Modifier,
    categories: List<String>? = null,
) {
    FenixText(
        modifier = modifier,
        text = buildString {
            // Categories are appended with no separator, so ["Pizza", "Pasta"] shows "PizzaPasta";
            // a null or empty list gives an empty string that is still passed to FenixText.
            categories?.forEach { category ->
                append(category)
            }
        },
        style = TextStyle(
            typographyType = TextType.DETAIL,
            emphasis = TextEmphasis.MEDIUM,
        ),
    )
}

@Composable
private fun VendorItemImage(
    imageUrl: String?,
) {
    // The logo is a fixed VendorLogoSize box clipped to rounded corners; FillBounds stretches the
    // image to that box without keeping its aspect ratio, and the null description treats it as
    // decorative for accessibility.
    FenixImage(
        modifier = Modifier
            .size(VendorLogoSize)
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.fenix_radius_static_v3))),
        url = imageUrl,
        contentDescription = null,
        contentScale = ContentScale.FillBounds,
    )
}

@Composable
private fun VendorItemInformationRow(
    title: String?,
    subtitle: String?,
    description: String?,
) {
    // Title, subtitle and description are stacked in that order with falling weight (bold, medium,
    // normal); null values are handed to FenixText unchanged.
    Column(
        modifier = Modifier
            .wrapContentHeight(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center,
    ) {
        FenixText(
            modifier = Modifier.padding(bottom = FenixSizingTheme.spacingShortNano),
            text = title,
            style = TextStyle(
                typographyType = TextType.BODY,
                emphasis = TextEmphasis.HIGH,
                fontWeight = FontWeight.Bold,
            ),
            textAlign = TextAlign.Start,
        )
        FenixText(
            modifier = Modifier.padding(bottom = FenixSizingTheme.spacingShortNano),
            text = subtitle,
            style = TextStyle(
                typographyType = TextType.BODYLOW,
                emphasis = TextEmphasis.HIGH,
                fontWeight = FontWeight.Medium,
            ),
            textAlign = TextAlign.Start,
        )
        FenixText(
            text = description,
            style = TextStyle(
                typographyType = TextType.BODYLOW,
                emphasis = TextEmphasis.MEDIUM,
                fontWeight = FontWeight.Normal,
            ),
            textAlign = TextAlign.Start,
        )
    }
}

@Composable
private fun VendorItemTagsRow(
    tagsLabels: String?,
    tagsVisible: Boolean,
) {
    // When visible, the badge and an accent-coloured arrow are pushed to the end of the row by
    // Arrangement.End; nothing is composed when tagsVisible is false.
    if (tagsVisible) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            FenixBadge(
                modifier = Modifier.padding(start = FenixSizingTheme.spacingShortExtraNano),
                text = tagsLabels,
                style = BadgeStyle(
                    size = BadgeSize.SMALL,
                    shape = BadgeShape.ROUNDED,
                    emphasis = BadgeEmphasis.NORMAL,
                    kind = BadgeKind.DEFAULT,
                ),
                weight = FontWeight.Light,
            )
            Icon(
                modifier = Modifier.size(FenixSizingTheme.iconMedium),
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = "arrow",
                tint = FenixTheme.colors.accent,
            )
        }
    }
}

@Composable
private fun VendorItemShippingDelivery(
    modifier: Modifier = Modifier,
    deliverySpeed: DeliverySpeed = DeliverySpeed.FAST,
    deliveryDelay: String? = null,
    deliveryFee: DeliveryFee = DeliveryFee.COST,
    deliveryAmount: String? = null,
    deliveryDiscount: String? = null,
    deliveryFleetVisible: Boolean = false,
) {
    // The when is used as an expression, so it must cover every DeliverySpeed value; a new value
    // needs a branch here and in the label below.
    val deliverySpeedIconId = when (deliverySpeed) {
        DeliverySpeed.FAST -> {
            R.drawable.fenix_ic_business_fast_delivery
        }

        DeliverySpeed.SLOW -> {
            R.drawable.fenix_ic_business_schedule_delivery
        }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingShortMicro),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier.size(FenixSizingTheme.iconSmall),
            painter = painterResource(id = deliverySpeedIconId),
            contentDescription = "Delivery",
        )
        FenixText(
            text = when (deliverySpeed) {
                // FAST appends a space and the delay only when the delay is neither null nor
                // empty, so "20 min" gives the fast label followed by " 20 min", and null gives
                // the bare label; takeIf also keeps " null" from showing. SLOW ignores the delay.
                DeliverySpeed.FAST -> stringResource(R.string.delivery_speed_fast).plus(" $deliveryDelay".takeIf { deliveryDelay.isNullOrEmpty().not() }.orEmpty())
                DeliverySpeed.SLOW -> stringResource(R.string.delivery_speed_slow)
            },
            style = TextStyle(
                typographyType = TextType.BODYLOW,
                emphasis = TextEmphasis.HIGH,
            ),
        )
        // Each fee segment starts with " | " so it reads as a separate part after the speed label.
        // COST shows deliveryAmount, or a fallback label when it is null. DISCOUNT does the same
        // with deliveryDiscount. FREE ignores both values.
        when (deliveryFee) {
            DeliveryFee.COST -> {
                FenixText(
                    modifier = Modifier.padding(horizontal = FenixSizingTheme.spacingShortMicro),
                    text = " | ${deliveryAmount ?: stringResource(R.string.delivery_cost_label_fee)}",
                    style = TextStyle(
                        typographyType = TextType.BODYLOW,
                        emphasis = TextEmphasis.HIGH,
                    ),
                )
            }

            DeliveryFee.FREE -> {
                FenixText(
                    modifier = Modifier.padding(horizontal = FenixSizingTheme.spacingShortMicro),
                    text = " | ${stringResource(R.string.delivery_speed_free)}",
                    style = TextStyle(
                        typographyType = TextType.BODYLOW,
                        emphasis = TextEmphasis.HIGH,
                    ),
                )
            }

            DeliveryFee.DISCOUNT -> {
                FenixText(
                    modifier = Modifier.padding(horizontal = FenixSizingTheme.spacingShortMicro),
                    text = " | ${deliveryDiscount ?: stringResource(R.string.delivery_discount_text_offer)}",
                    style = TextStyle(
                        typographyType = TextType.BODYLOW,
                        emphasis = TextEmphasis.HIGH,
                    ),
                )
            }
        }
        // The fleet icon and label are added at the end of the same row, after the fee segment,
        // only when deliveryFleetVisible is true.
        if (deliveryFleetVisible) {
            Image(
                modifier = Modifier.size(FenixSizingTheme.iconSmall),
                painter = painterResource(id = R.drawable.fenix_ic_business_have_fleet),
                contentDescription = "Fleet",
            )
            FenixText(
                modifier = Modifier.padding(start = FenixSizingTheme.spacingShortMicro),
                text = stringResource(R.string.have_fleet),
                style = TextStyle(
                    typographyType = TextType.BODYLOW,
                    emphasis = TextEmphasis.HIGH,
                ),
            )
        }
    }
}

@Composable
private fun VendorItemBodyInformation(
    information: List<String>?,
    viewMoreExpanded: Boolean,
    onActionExpanded: ((Boolean) -> Unit)?,
    deliveryBody: @Composable ((Modifier) -> Unit)?,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Collapsed shows only the first item, expanded shows every item, and collapsed with a
        // null or empty list shows no text.
        if (viewMoreExpanded.not() && information.isNullOrEmpty().not()) {
            FenixText(
                text = information?.first(),
            )
        } else if (viewMoreExpanded) {
            // The ?: 0 fallback makes a null list repeat zero times, so expanding with no items
            // composes nothing.
            repeat(information?.size ?: 0) {
                FenixText(
                    text = information?.get(it),
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The delivery slot always gets weight 1f. The Box below gets weight 1f only when
            // there are items, so the delivery text and the button split the width equally. With
            // no items the Box is unweighted and the delivery row takes all remaining width.
            deliveryBody?.invoke(Modifier.weight(weight = 1f))
            Box(
                modifier = if (information.isNullOrEmpty()) Modifier else Modifier
                    .weight(weight = 1f),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // The toggle appears whenever the list has at least one item, including a single
                // item, where both states show the same line.
                if (information.isNullOrEmpty().not()) {
                    // The label is the show-more or show-less string with ">> " or "<< " appended,
                    // and the arrow points down when collapsed and up when expanded. A click
                    // passes the negated current state to onActionExpanded; if that callback is
                    // null, or the caller does not feed the new value back as bodyExpanded, the
                    // view stays as it is.
                    FenixButton(
                        text = stringResource(id = if (viewMoreExpanded) R.string.show_less else R.string.show_more) +
                            if (viewMoreExpanded) {
                                "<< "
                            } else {
                                ">> "
                            },
                        trailingIcon = if (viewMoreExpanded) {
                            Icons.Filled.KeyboardArrowUp
                        } else {
                            Icons.Filled.KeyboardArrowDown
                        },
                        onClick = {
                            onActionExpanded?.invoke(viewMoreExpanded.not())
                        },
                    )
                }
            }
        }
    }
}
