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
import androidx.compose.runtime.MutableState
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

// Lays out the cart card: an optional top message (quiet or deals-and-discount),
// then the image, title, description, notes, the more/less and edit buttons,
// and the price block.
@Composable
private fun ProductItemCardContent(
    style: ProductItemCartStyle,
    title: String,
    price: String,
    quantity: MutableState<Int>,
    modifier: Modifier = Modifier,
    info: ItemCartTopInfo?,
    painter: Painter? = null,
    description: String? = null,
    notes: String? = null,
    originalPrice: String? = null,
    discountTag: String? = null,
    enablePlusTag: Boolean = false,
    model: FenixProductItemCartAccessibilityModel? = null,
    maxQuantity: Int = 99,
    loadingPrice: Boolean = false,
    enabled: Boolean = false,
    onReadMoreOrLessActionClicked: (Boolean) -> Unit = {},
    showEditButton: Boolean = false,
    onEditClicked: () -> Unit = {},
    onStepperValueChanged: (Int) -> Unit = {}
) {
    // Expanded state of the notes; it is local and survives recomposition only, so it resets when
    // the item leaves composition.
    var showMore by remember { mutableStateOf(false) }

    // Each colour falls back to its disabled variant whenever enabled is false, which is also the
    // default.
    val iconColor = if (!enabled) style.disabledIconColor else style.quietIconColor
    val quietTextColor = if (!enabled) style.disabledTextColor else style.quietTextColor
    val titleColor = if (!enabled) style.disabledTextColor else style.titleColor
    val descriptionColor = if (!enabled) style.disabledTextColor else style.descriptionColor

    Column(modifier = modifier) {
        // A null info or any other subtype renders no top message and no spacing before the body.
        when (info) {
            is ItemCartTopInfo.Quiet -> {
                var topMessageModifier = Modifier.fillMaxWidth()
                // The tinted, top-rounded background is drawn only when enabled; a disabled card
                // shows the message on the plain surface.
                if (enabled) {
                    topMessageModifier = topMessageModifier.background(
                        style.quietBackgroundColor,
                        RoundedCornerShape(
                            topStart = TagStyle.defaultStyle().cornerRadius,
                            topEnd = TagStyle.defaultStyle().cornerRadius
                        )
                    )
                }
                Row(
                    modifier = topMessageModifier
                        .padding(vertical = style.topMessageVerticalPadding)
                        .debugTestTag("FenixProductItemCartTopMessageQuiet"),
                    horizontalArrangement = Arrangement.Center
                ) {
                    FenixIcon(
                        icon = LocalIconTheme.current.icon_information_outline,
                        tint = iconColor
                    )
                    Spacer(Modifier.width(style.quietIconSpacing))
                    FenixText(
                        text = info.text,
                        style = style.quietTextStyle,
                        color = quietTextColor
                    )
                }
                Spacer(Modifier.height(style.topMessageBottomSpacing))
            }

            is ItemCartTopInfo.DealsAndDiscount -> {
                var topMessageModifier = Modifier.fillMaxWidth()
                // Same rule as the quiet message: the discount background is applied only while
                // enabled.
                if (enabled) {
                    topMessageModifier = topMessageModifier.background(
                        style.discountBackgroundColor,
                        RoundedCornerShape(
                            topStart = TagStyle.defaultStyle().cornerRadius,
                            topEnd = TagStyle.defaultStyle().cornerRadius
                        )
                    )
                }
                Row(
                    modifier = topMessageModifier
                        .padding(vertical = style.topMessageVerticalPadding)
                        .debugTestTag("FenixProductItemCartTopMessageDiscount"),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The tag and its separator are emitted together, so the separator never shows
                    // without a tag before it.
                    info.tag?.let {
                        FenixText(
                            text = it,
                            style = style.discountTagTextStyle,
                            color = style.discountTagColor
                        )
                        FenixText(
                            modifier = Modifier.padding(horizontal = FenixSizingTheme.spacingComponentXsmall),
                            text = stringResource(R.string.fenix_product_item_cart_dealsAndDiscount_separator),
                            style = style.separatorTextStyle,
                            color = style.discountTextColor
                        )
                    }
                    // Discount text keeps its discount colour even when the card is disabled,
                    // unlike the quiet message.
                    FenixText(
                        text = info.text, style = style.discountTextStyle, color = style.discountTextColor
                    )
                }
                Spacer(Modifier.height(style.topMessageBottomSpacing))
            }

            else -> {
            }
        }
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (image, texts, buttons, priceBlock) = createRefs()

            if (painter != null) {
                FenixThumbnail(
                    Modifier
                        .padding(end = style.imageEndPadding)
                        .constrainAs(image) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .alpha(if (enabled) 1.0f else 0.3f)
                        .debugTestTag("FenixProductItemCartImage"),
                    ThumbnailImageStyle.default(),
                    ThumbnailImageSizes.medium,
                    painter,
                    true
                )
            }
            Column(
                modifier = Modifier.constrainAs(texts) {
                    top.linkTo(parent.top)
                    // With no image the texts start at the parent edge; linking to image.end there
                    // would reference a composable that was never placed.
                    start.linkTo(if (painter != null) image.end else parent.start)
                    // Ending at the price block's start plus fillToConstraints makes long titles
                    // and notes wrap before the price instead of running under it.
                    end.linkTo(priceBlock.start)
                    width = Dimension.fillToConstraints
                }
            ) {
                FenixText(
                    modifier = Modifier.debugTestTag("FenixProductItemCartTitle"),
                    text = title,
                    style = style.titleTextStyle,
                    color = titleColor,
                )
                Spacer(Modifier.height(style.textSpacing))
                // The trailing spacer sits inside the check so a missing description leaves no
                // extra gap.
                if (description != null) {
                    FenixText(
                        modifier = Modifier.debugTestTag("FenixProductItemCartDescription"),
                        text = description,
                        style = style.descriptionTextStyle,
                        color = descriptionColor
                    )
                    Spacer(Modifier.height(style.textSpacing))
                }
                // Notes get a second spacer, so after a description the gap is twice textSpacing.
                if (notes != null) {
                    Spacer(Modifier.height(style.textSpacing))
                    ProductNotesText(
                        style = style, notes = notes, expanded = showMore, enabled = enabled
                    )
                }
            }
            // Shifted left by the text button's horizontal padding so the button label lines up
            // with the title text rather than with the button's padded edge.
            Row(
                modifier = Modifier
                    .offset(x = -ButtonStyle.textButton().horizontalPadding)
                    .constrainAs(buttons) {
                        top.linkTo(texts.bottom)
                        start.linkTo(texts.start)
                    }
            ) {
                // The more/less toggle only appears when there are notes to expand, and it flips
                // showMore before reporting the new value to the caller.
                if (notes != null) {
                    FenixButton(
                        style = ButtonStyle.textButton(),
                        text = getShowMoreOrLessString(showMore),
                        modifier = Modifier.debugTestTag("FenixProductItemCartMoreButton"),
                        enabled = enabled,
                        onClick = {
                            showMore = !showMore
                            onReadMoreOrLessActionClicked(showMore)
                        }
                    )
                }
                // The edit button takes no enabled flag, so it stays clickable while the rest of
                // the card is disabled.
                if (showEditButton) {
                    FenixButton(
                        style = ButtonStyle.textButton(),
                        text = stringResource(R.string.fenix_product_item_cart_edit),
                        modifier = Modifier.debugTestTag("FenixProductItemCartEditButton"),
                        onClick = onEditClicked
                    )
                }
            }
            // Quantity, max quantity and the stepper callback go straight to the price block;
            // maxQuantity defaults to 99.
            ProductPriceDetails(
                accessibilityModel = model,
                quantity = quantity,
                price = price,
                discountTag = discountTag,
                enablePlusTag = enablePlusTag,
                originalPrice = originalPrice,
                style = style,
                modifier = Modifier
                    .padding(start = style.priceStartPadding)
                    .constrainAs(priceBlock) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .debugTestTag("FenixProductItemCartPriceBlock"),
                loadingPrice = loadingPrice,
                enabled = enabled,
                maxQuantity = maxQuantity,
                onStepperValueChanged = onStepperValueChanged,
            )
        }
    }
}
