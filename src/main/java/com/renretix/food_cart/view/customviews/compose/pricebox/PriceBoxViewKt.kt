/*
 * Renders a cart price summary in Compose. PriceBoxView shows nothing unless the model carries
 * summary prices; when it does, SummaryList draws a titled column and turns each SummaryItem into
 * a row. Most kinds of item go through PriceBoxItemRow, which puts a one-line label on the left,
 * optional tags after it, a flexible spacer, and the prices at the far end. Service fees use
 * ServiceFeeItemRow, which adds an info icon whose popup closes itself after two seconds. The
 * subtotal row comes after a separator and reports its placed bounds through onSubtotalPlaced.
 */
package com.renretix.food_cart.view.customviews.compose.pricebox

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.constraintlayout.compose.ConstraintLayout
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixSeparator
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.food_cart.R
import extensions.asApiCoordinate
import kotlinx.coroutines.delay
import model.SummaryItem
import model.VendorHeaderInfoModel

/**
 * Passes the caller's modifier and callback on unchanged; when summaryPrices is null nothing is
 * composed at all, so onSubtotalPlaced is never called.
 */
@Composable
fun PriceBoxView(
    uiModel: VendorHeaderInfoModel,
    modifier: Modifier = Modifier,
    onSubtotalPlaced: ((Rect) -> Unit)? = null
) {
    with(uiModel) {
        if (summaryPrices != null)
            SummaryList(
                modifier = modifier,
                uiModel = this,
                onSubtotalPlaced = onSubtotalPlaced
            )
    }
}

/**
 * The nested with blocks bring the model, sizing theme and colour theme into scope, so
 * summaryPrices, isFreeDelivery, spacing tokens and colours below are all read by bare name.
 */
@Composable
fun SummaryList(
    modifier: Modifier,
    uiModel: VendorHeaderInfoModel,
    onSubtotalPlaced: ((Rect) -> Unit)? = null
) {
    with(uiModel) {
        with(LocalSizingTheme.current) {
            with(LocalColorTheme.current) {
                val color = shapeColorBackgroundPrimary
                // background comes before padding in the chain, so the padded margins are painted
                // with the primary background colour too.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .background(color, RectangleShape)
                        .padding(horizontal = spacingLayoutSmall)
                        .padding(bottom = spacingComponentXlarge),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is drawn only when a price list exists; an empty list still yields
                    // the title with no rows beneath it.
                    summaryPrices?.let { prices ->
                        Title(
                            modifier = Modifier
                                .padding(bottom = spacingComponentLarge),
                            text = stringResource(R.string.food_cart_price_box_title)
                        )

                        // Rows appear in list order and each item's row is chosen by its runtime
                        // type, so a Subtotal placed mid-list draws its separator and row
                        // mid-list.
                        prices.forEach {
                            // Only Shipping passes tag flags and an original price; Joker always
                            // uses a fixed label and ignores any title; subtypes not listed here
                            // fall to the else branch and draw nothing.
                            when (it) {
                                is SummaryItem.Products -> PriceBoxItemRow(
                                    description = it.title ?: stringResource(R.string.productsTitle),
                                    isLoading = false,
                                    originalPrice = null,
                                    finalPrice = it.price
                                )

                                is SummaryItem.Shipping -> PriceBoxItemRow(
                                    description = it.title
                                        ?: stringResource(R.string.shippingTitle),
                                    isFreeShipping = it.isFree,
                                    showPlus = it.showPlus,
                                    originalPrice = it.originalPrice,
                                    finalPrice = it.price
                                )

                                is SummaryItem.Joker -> PriceBoxItemRow(
                                    description = stringResource(R.string.food_cart_price_box_joker_label),
                                    originalPrice = null,
                                    finalPrice = it.price
                                )

                                is SummaryItem.ServiceFee -> ServiceFeeItemRow(
                                        description = it.title
                                        ?: stringResource(R.string.food_cart_service_fee),
                                        finalPrice = it.price
                                )

                                is SummaryItem.Voucher -> PriceBoxItemRow(
                                    description = it.title
                                        ?: stringResource(R.string.discount_voucher_title),
                                    originalPrice = null,
                                    finalPrice = it.price
                                )

                                is SummaryItem.DiscountOnProduct -> PriceBoxItemRow(
                                    description = it.title
                                        ?: stringResource(R.string.discount_on_product_title),
                                    originalPrice = null,
                                    finalPrice = it.price
                                )

                                is SummaryItem.DiscountPickup -> PriceBoxItemRow(
                                    description = it.title
                                        ?: stringResource(R.string.discount_per_pickup_title),
                                    originalPrice = null,
                                    finalPrice = it.price
                                )

                                is SummaryItem.Subtotal -> {
                                    // The separator belongs to the Subtotal branch, so it only
                                    // appears when the list holds a Subtotal item.
                                    FenixSeparator()

                                    // onPlaced follows the padding in the chain, so the Rect
                                    // handed to the callback, built with asApiCoordinate, covers
                                    // the row inside that padding and is sent again on every
                                    // placement. The free flag comes from the model's
                                    // isFreeDelivery, not from the item.
                                    subTotalRow(
                                        modifier = Modifier
                                            .padding(
                                                top = spacingComponentLarge,
                                                bottom = spacingComponentXlarge
                                            )
                                            .onPlaced { coordinates ->
                                                onSubtotalPlaced?.invoke(coordinates.asApiCoordinate())
                                            },
                                        description = it.title ?: stringResource(R.string.subtotal),
                                        price = it.price,
                                        isFree = isFreeDelivery
                                    )
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Label on the left, then the optional tags and spacer, then either a loading shimmer or the
 * prices at the far end.
 */
@Composable
fun PriceBoxItemRow(
    modifier: Modifier = Modifier,
    description: String,
    isFreeShipping: Boolean = false,
    showPlus: Boolean = false,
    isLoading: Boolean = false,
    originalPrice: String?,
    finalPrice: String
) {
    with(LocalSizingTheme.current) {
        Row(
            modifier = modifier.padding(vertical = spacingComponentMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DescriptionLabel(text = description)

            // When both tags show, the plus tag is rounded only on the left and the free tag only
            // on the right, so they sit as one shape; e.g. showPlus = true with isFreeShipping =
            // false gives BorderRadiusTag.All.
            if (showPlus) {
                FenixTag(
                    text = "",
                    style = TagStyle.State.peyaPlus,
                    iconResource = LocalIconTheme.current.icon_brandpeyaplusinverted_filled,
                    borderRadius = if (isFreeShipping) BorderRadiusTag.Left else BorderRadiusTag.All
                )
            }

            if (isFreeShipping) {
                FenixTag(
                    text = stringResource(R.string.free).uppercase(),
                    style = TagStyle.State.dealsAndDiscounts,
                    borderRadius = if (showPlus) BorderRadiusTag.Right else BorderRadiusTag.All
                )
            }

            // Weight 1 with fill = true takes all leftover width, pushing the prices to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1F, true))

            // Loading replaces both prices; otherwise a struck-through original price is drawn
            // before the final one only when it is non-null.
            if (isLoading) {
                priceShimmer()
            } else {
                originalPrice?.let { OriginalPrice(text = originalPrice) }
                FinalPrice(text = finalPrice)
            }
        }
    }
}

/**
 * Like PriceBoxItemRow but with no tags or original price, plus an info icon that opens a popup
 * under itself.
 */
@Composable
fun ServiceFeeItemRow(
    modifier: Modifier = Modifier,
    description: String,
    finalPrice: String
) {
    // Remembered across recompositions; the icon tap sets it, and either the popup's dismiss
    // request or the timer below clears it.
    var showTooltip by remember {
        mutableStateOf(false)
    }

    with(LocalSizingTheme.current) {
        Row(
            modifier = modifier.padding(vertical = spacingComponentMedium),
            verticalAlignment = Alignment.Top
        ) {
            DescriptionLabel(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = description
            )

          // Holds the icon and an invisible anchor Box; the popup is composed inside the Box,
          // which places it just below the icon.
          ConstraintLayout(
              modifier = Modifier.align(Alignment.CenterVertically)
          ) {
                val (iconRef, anchor) = createRefs()

                FenixIcon(
                    modifier = modifier
                        .constrainAs(iconRef) {
                            // Linking to both parent edges centres the icon vertically within the
                            // constraint layout.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(start = LocalSizingTheme.current.spacingComponentSmall)
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .clickable {
                            showTooltip = true
                        },
                    icon = LocalIconTheme.current.icon_information_outline,
                    tint = LocalColorTheme.current.iconColorPrimary
                )

                Box(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .constrainAs(anchor) {
                            // The anchor starts at the icon's left edge and sits under the icon's
                            // bottom, 4 dp lower because of its top padding.
                            start.linkTo(iconRef.start)
                            top.linkTo(iconRef.bottom)
                        }
                ) {
                    // The popup exists only while the flag is true; a dismiss request, such as a
                    // tap outside it or the back button, resets the flag.
                    if (showTooltip) {
                        Popup(
                            onDismissRequest = {
                                showTooltip = false
                            }
                        ) { }
                    }
                }
            }

            Spacer(modifier = Modifier.weight(1F, true))

            FinalPrice(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = finalPrice
            )
        }
    }

    // Hides the tooltip automatically after it has been shown for a while.
    LaunchedEffect(showTooltip){
        // Keyed on showTooltip, so an early dismiss changes the key and cancels the pending delay;
        // e.g. a tap starts a 2000 ms wait that then sets the flag back to false.
        if(showTooltip){
            delay(TOOLTIP_DELAY)
            showTooltip = false
        }
    }
}

/**
 * Kept to one line with an ellipsis and a 4 dp gap at its end, so a long label cannot push the
 * tags or prices onto another line.
 */
@Composable
fun DescriptionLabel(text: String, modifier: Modifier = Modifier) {
    with(LocalColorTheme.current) {
        FenixText(
            modifier = modifier.padding(end = 4.dp),
            text = text,
            style = LocalTypographyTheme.current.fontBodyMidcontrastSentenceMedium,
            color = textColorPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Sets no maxLines, so the title can wrap; the ellipsis applies only where its height is limited.
 */
@Composable
fun Title(text: String, modifier: Modifier = Modifier) {
    with(LocalColorTheme.current) {
        FenixText(
            modifier = modifier,
            text = text,
            style = LocalTypographyTheme.current.fontHeadlineHighcontrastSmall,
            color = textColorPrimary,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Primary colour and no line limit, so the final price is drawn in full.
 */
@Composable
fun FinalPrice(text: String, modifier: Modifier = Modifier) {
    with(LocalColorTheme.current) {
        FenixText(
            modifier = modifier,
            text = text,
            style = LocalTypographyTheme.current.fontBodyMidcontrastSentenceMedium,
            color = textColorPrimary
        )
    }
}

/**
 * Small strikethrough text in the tertiary colour, on one line, with a 4 dp gap before the final
 * price that follows it.
 */
@Composable
fun OriginalPrice(text: String, modifier: Modifier = Modifier) {
    with(LocalColorTheme.current) {
        FenixText(
            modifier = modifier.padding(end = 4.dp),
            text = text,
            style = LocalTypographyTheme.current.fontBodyMidcontrastStrikethroughSmall,
            color = textColorTertiary,
            maxLines = 1
        )
    }
}

/**
 * Milliseconds the service-fee popup stays open before the effect hides it.
 */
private const val TOOLTIP_DELAY = 2000L
