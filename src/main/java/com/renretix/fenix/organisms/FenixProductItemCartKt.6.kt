/*
 * Draws the body of one cart product item. The body has an optional banner row, chosen by the
 * `ItemCartTopInfo` variant, and below it a `ConstraintLayout` that places a thumbnail, a title
 * column, a row of action buttons and a price block. The `enabled` flag is read all through: it
 * picks enabled or disabled colors from `stateStyle`, and it dims the image. A local `showMore`
 * state is flipped by the more/less button and fed to `ProductNotesText` and to the button label.
 * The price block is pinned top-end, and the title column stretches between the image (or the
 * parent start) and that block.
 */
package com.renretix.fenix.organisms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.ProductItemCartStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle

/**
 * Composable that lays out one cart item from a `ProductItemCartStyle` plus optional content. A
 * null `painter`, `description` or `notes` drops the matching element and the spacing that goes
 * with it. `showEditButton` is required because it has no default.
 */
@Composable
private fun ProductItemCardContent(
    stateStyle: ProductItemCartStyle,
    title: String,
    price: String,
    stepperData: StepperData,
    modifier: Modifier = Modifier,
    info: ItemCartTopInfo,
    painter: Painter? = null,
    description: String? = null,
    notes: String? = null,
    originalPrice: String? = null,
    discountTag: String? = null,
    enablePlusTag: Boolean = false,
    accessibilityModel: FenixProductItemCartAccessibilityModel? = null,
    loadingPrice: Boolean = false,
    enabled: Boolean = false,
    onReadMoreOrLessActionClicked: (Boolean) -> Unit = { _ -> },
    showEditButton: Boolean,
    onEditClicked: () -> Unit = {},
    onStepperValueChanged: (Float) -> Unit = { _ -> }
) {
    // Remembered across recompositions and starts collapsed. The only thing that changes it is the
    // more/less button's click below. The value is read both by `ProductNotesText` and by the
    // button's label.
    var showMore by remember { mutableStateOf(false) }
    // Despite its name, this color is only used as the tint of the information icon in the Quiet
    // banner.
    val priceColor = if (enabled) stateStyle.iconColor else stateStyle.disabledIconColor
    // The disabled branches of this line and the next two all resolve to the same
    // `disabledTextColor`, so a disabled item shows title, description and notes title in one
    // color.
    val notesTitleColor = if (enabled) stateStyle.topInfoTextColor else stateStyle.disabledTextColor
    val titleColor = if (enabled) stateStyle.titleColor else stateStyle.disabledTextColor
    val descriptionColor = if (enabled) stateStyle.descriptionColor else stateStyle.disabledTextColor

    Column(modifier = modifier) {
        // Only the `Quiet` and `DealsAndDiscount` variants draw a banner and its trailing spacer.
        // Any other variant draws nothing here, so the layout below starts at the top of the
        // column.
        when (info) {
            is ItemCartTopInfo.Quiet -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        // Only the enabled state gets the tinted background with rounded top corners
                        .let {
                            if (enabled) {
                                it.background(
                                    color = stateStyle.quietBackgroundColor,
                                    shape = RoundedCornerShape(
                                        topStart = TagStyle.preset().cornerRadius,
                                        topEnd = TagStyle.preset().cornerRadius
                                    )
                                )
                            } else {
                                it
                            }
                        }
                        .padding(vertical = stateStyle.lateralPadding)
                        .debugTestTag("FenixProductItemCartTopMessageQuiet"),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The icon tint follows the `enabled` flag through `priceColor`.
                    FenixIcon(
                        icon = LocalIconTheme.current.icon_information_outline,
                        tint = priceColor
                    )
                    // The gap between icon and text reuses `iconSize` as its width, so the gap is
                    // as wide as one icon.
                    Spacer(modifier = Modifier.width(stateStyle.iconSize))
                    FenixText(
                        text = info.text,
                        textTypography = stateStyle.stockInfoTextTypography,
                        color = notesTitleColor
                    )
                }
                // Separates the banner from the item details.
                Spacer(modifier = Modifier.height(stateStyle.detailsPriceSpacing))
            }

            is ItemCartTopInfo.DealsAndDiscount -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .let {
                            // Same rule as the Quiet banner: the tinted, top-rounded background is
                            // drawn only while enabled.
                            if (enabled) {
                                it.background(
                                    color = stateStyle.dealsAndDiscountBackgroundColor,
                                    shape = RoundedCornerShape(
                                        topStart = TagStyle.preset().cornerRadius,
                                        topEnd = TagStyle.preset().cornerRadius
                                    )
                                )
                            } else {
                                it
                            }
                        }
                        .padding(vertical = stateStyle.lateralPadding)
                        .debugTestTag("FenixProductItemCartTopMessageDiscount"),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The tag is optional. When it is null, both the tag text and the separator
                    // are skipped and only `info.text` is centered in the row. When it is present,
                    // the row reads tag, separator, text.
                    info.tag?.let { tagText ->
                        FenixText(
                            text = tagText,
                            textTypography = stateStyle.deleteTextTypography,
                            color = stateStyle.dealsAndDiscountTagTextColor
                        )

                        // The separator text comes from a string resource and gets extra-small
                        // horizontal padding on both sides.
                        FenixText(
                            modifier = Modifier.padding(horizontal = FenixSizingTheme.spacingComponentXsmall),
                            text = stringResource(id = R.string.fenix_product_item_cart_dealsAndDiscount_separator),
                            textTypography = stateStyle.dealsAndDiscountSeparatorTextTypography,
                            color = stateStyle.dealsAndDiscountTextColor
                        )
                    }

                    // Unlike the Quiet banner, the text colors in this banner are fixed style
                    // values and do not switch on `enabled`.
                    FenixText(
                        text = info.text,
                        textTypography = stateStyle.dealsAndDiscountTextTypography,
                        color = stateStyle.dealsAndDiscountTextColor
                    )
                }
                Spacer(modifier = Modifier.height(stateStyle.detailsPriceSpacing))
            }

            else -> {}
        }

        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // All four references are created every time, but `imageRef` is only constrained when
            // a painter exists.
            val (imageRef, titleRef, buttonsRef, priceRef) = createRefs()

            // The thumbnail is drawn only when a painter is supplied. When disabled it is drawn at
            // 30% alpha.
            painter?.let {
                FenixThumbnail(
                    modifier = Modifier
                        .padding(end = stateStyle.imageEndPadding)
                        .constrainAs(imageRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .alpha(if (enabled) 1f else 0.3f)
                        .debugTestTag("FenixProductItemCartImage"),
                    style = ThumbnailImageStyle.default(),
                    imageSize = ThumbnailImageSizes.medium,
                    painter = painter,
                    usingPlaceholderIcon = true
                )
            }

            Column(
                modifier = Modifier
                    .constrainAs(titleRef) {
                        // Links to the image's end only when the thumbnail was drawn. Without a
                        // painter, `imageRef` has no constraints, so the column starts at the
                        // parent instead.
                        start.linkTo(if (painter != null) imageRef.end else parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(priceRef.start)
                        // `fillToConstraints` makes the width equal to the space between the start
                        // anchor and the price block's start, so a long title wraps instead of
                        // running under the price.
                        width = Dimension.fillToConstraints
                    }
            ) {
                FenixText(
                    modifier = Modifier.debugTestTag("FenixProductItemCartTitle"),
                    text = title,
                    textTypography = stateStyle.titleTypography,
                    color = titleColor
                )
                // Always emitted after the title, even when no description or notes follow.
                Spacer(modifier = Modifier.height(stateStyle.detailItemsSpacing))

                // Description and its trailing spacer appear only when `description` is non-null.
                description?.let {
                    FenixText(
                        modifier = Modifier.debugTestTag("FenixProductItemCartDescription"),
                        text = description,
                        textTypography = stateStyle.descriptionTypography,
                        color = descriptionColor
                    )
                    Spacer(modifier = Modifier.height(stateStyle.detailItemsSpacing))
                }

                // This adds a second spacer before the notes. With a description, description and
                // notes are separated by two `detailItemsSpacing` gaps. Without one, the title and
                // notes are also two gaps apart.
                notes?.let {
                    Spacer(modifier = Modifier.height(stateStyle.detailItemsSpacing))
                    // Receives the current `showMore` value, so the notes re-render whenever the
                    // button toggles it.
                    ProductNotesText(
                        style = stateStyle,
                        notes = notes,
                        showMore = showMore,
                        enabled = enabled
                    )
                }
            }

            // Shifted left by the button border width. This row is anchored under the title column
            // and aligned to its start.
            Row(
                modifier = Modifier
                    .offset(x = -ButtonStyle.preset.borderWidth)
                    .constrainAs(buttonsRef) {
                        top.linkTo(titleRef.bottom)
                        start.linkTo(titleRef.start)
                    }
            ) {
                // The more/less button exists only when `notes` is non-null. Its click flips
                // `showMore` first and then reports the new value: a collapsed item becomes
                // expanded and the callback receives `true`.
                notes?.let {
                    FenixButton(
                        modifier = Modifier.debugTestTag("FenixProductItemCartMoreButton"),
                        style = ButtonStyle.preset,
                        text = getShowMoreOrLessString(showMore = showMore),
                        enabled = enabled,
                        onClick = {
                            showMore = !showMore
                            onReadMoreOrLessActionClicked(showMore)
                        }
                    )
                }

                // The edit button is shown only when `showEditButton` is true. Unlike the
                // more/less button, it is not passed the `enabled` flag.
                if (showEditButton) {
                    FenixButton(
                        modifier = Modifier.debugTestTag("FenixProductItemCartEditButton"),
                        style = ButtonStyle.preset,
                        text = stringResource(R.string.fenix_product_item_cart_edit),
                        onClick = { onEditClicked.invoke() }
                    )
                }
            }

            // The price block is pinned to the top-end corner of the layout. Price data, stepper
            // data, loading and enabled state pass straight through, along with the stepper
            // callback.
            ProductPriceDetails(
                accessibilityModel = accessibilityModel,
                price = price,
                stepperData = stepperData,
                discountTag = discountTag,
                enablePlusTag = enablePlusTag,
                originalPrice = originalPrice,
                style = stateStyle,
                modifier = Modifier
                    .padding(start = stateStyle.priceBlockStartPadding)
                    .constrainAs(priceRef) {
                        // Anchored to the parent's top and end. The title column's end constraint
                        // refers back to this block's start.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .debugTestTag("FenixProductItemCartPriceBlock"),
                loadingPrice = loadingPrice,
                enabled = enabled,
                onStepperValueChanged = onStepperValueChanged
            )
        }
    }
}
