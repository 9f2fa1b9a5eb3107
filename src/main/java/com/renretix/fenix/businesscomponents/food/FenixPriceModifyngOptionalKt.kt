/*
 * Renders a selectable food optional as a card showing a title and a price, optionally with a
 * discount tag underneath. The public composable reads press and hover state from one interaction
 * source and resolves the style for pressed, hover or idle, with pressed taking priority. It then
 * builds a background, hover and focus modifier, and adds click handling only when the model is
 * enabled. A model with a null or blank discount becomes a plain bordered card; any other model
 * becomes a variant that splits the border between the title area and a bottom tag. Both variants
 * share one title and price column, and the preview functions render the sample models defined at
 * the end.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.PriceModifyingOptionalsStyle
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle

@Composable
fun FenixPriceModifyingOptional(
    modifier: Modifier = Modifier,
    model: PriceModifyingOptionalUiModel,
    style: PriceModifyingOptionalsStyle = PriceModifyingOptionalsStyle.unselected(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) = with(style) {
    // The same source is passed to hoverable, focusable and clickable below, so changes in press
    // or hover state recompose this function with a new style.
    val isPressed = interactionSource.collectIsPressedAsState().value
    val isHovered = interactionSource.collectIsHoveredAsState().value
    // When the card is both hovered and pressed, the pressed style wins because it is checked
    // first.
    val resolvedStyle = when {
        isPressed -> resolveForState(PriceModifyingOptionalsStyle.State.pressed)
        isHovered -> resolveForState(PriceModifyingOptionalsStyle.State.hover)
        else -> resolveForState(PriceModifyingOptionalsStyle.State.idle)
    }
    val borderRadius = resolvedStyle.borderRadius
    val borderWidth = resolvedStyle.borderWidth
    val borderColor = resolvedStyle.borderColor
    val backgroundColor = resolvedStyle.backgroundColor
    // The background uses the same corner radius as the border so the fill does not show past the
    // rounded corners.
    val unselectedWithDiscountModifier = modifier
        .background(backgroundColor, RoundedCornerShape(borderRadius))
        .hoverable(interactionSource = interactionSource)
        .focusable(interactionSource = interactionSource)
    // With indication = null there is no ripple, so the resolved style is the only visual
    // feedback. A disabled card keeps hoverable and focusable, so it can still show the hover
    // style.
    val clickableModifier = if (model.isEnabled) {
        unselectedWithDiscountModifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = model.onSelectedListener
        )
    } else {
        unselectedWithDiscountModifier
    }

    // A discount made only of whitespace counts as no discount and gets the plain card with a full
    // border.
    if (model.discount.isNullOrBlank()) {
        Optional(
            modifier = clickableModifier.border(
                width = borderWidth,
                color = borderColor,
                shape = RoundedCornerShape(borderRadius)
            ),
            style = resolvedStyle,
            model = model
        )
    } else {
        // No border is added here; this variant decides where the border goes from the press and
        // selection state.
        OptionalWithDiscountTag(
            modifier = clickableModifier,
            style = resolvedStyle,
            model = model,
            isPressed = isPressed
        )
    }
}

@Composable
private fun OptionalWithDiscountTag(
    modifier: Modifier = Modifier,
    style: PriceModifyingOptionalsStyle,
    model: PriceModifyingOptionalUiModel,
    isPressed: Boolean
) = with(style) {
    // Only horizontal padding is set, so the vertical space comes from the column layout and the
    // style's typography.
    val optionalContentPadding = PaddingValues(
        start = optionalTypeContentPaddingStart,
        end = optionalTypeContentPaddingEnd
    )
    val optionalBorderWidth = borderWidth
    val optionalBackgroundColor = borderColor
    val optionalBorderRadius = borderRadius
    // The card is highlighted only while it is unselected and pressed. For example, unselected and
    // pressed gives a border around the whole column and no title border. Selected is never
    // highlighted, so the border stays on the title area only.
    val isHighlighted = !model.isSelected && isPressed
    // A zero border width skips the outer border entirely.
    val borderModifier = if (optionalBorderWidth != 0.dp && isHighlighted) {
        Modifier.border(
            width = optionalBorderWidth,
            color = optionalBackgroundColor,
            shape = RoundedCornerShape(optionalBorderRadius)
        )
    } else {
        Modifier
    }
    // Otherwise only the title area gets a border, rounded on top so it joins the tag below
    val titleBorderModifier = if (!isHighlighted) {
        Modifier.border(
            width = optionalBorderWidth,
            color = optionalBackgroundColor,
            shape = RoundedCornerShape(
                topStart = optionalBorderRadius,
                topEnd = optionalBorderRadius
            )
        )
    } else {
        Modifier
    }
    // The border is chained after the caller's background and clickable modifiers, so it draws
    // over the same bounds.
    Column(
        modifier = modifier.then(borderModifier)
    ) {
        // weight(1f) gives the title area all height left over after the discount tag is measured.
        OptionalTitlePriceColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .then(titleBorderModifier)
                .padding(paddingValues = optionalContentPadding),
            style = style,
            title = model.title,
            price = model.price
        )
        // From the one caller shown, the discount here is never blank. The tag is still dropped
        // for a disabled model, leaving only the title area.
        model.discount?.let { discount ->
            if (model.isEnabled) {
                DiscountBottomTag(
                    style = style,
                    isSelected = model.isSelected,
                    text = discount,
                    isEnabled = isPressed,
                    isPlus = model.isPlus
                )
            }
        }
    }
}

@Composable
private fun Optional(
    modifier: Modifier = Modifier,
    style: PriceModifyingOptionalsStyle,
    model: PriceModifyingOptionalUiModel
) = with(style) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Content is centred both ways and wraps its height, so the card's height comes from the
        // title and price text.
        OptionalTitlePriceColumn(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(
                    PaddingValues(
                        start = optionalTypeContentPaddingStart,
                        end = optionalTypeContentPaddingEnd
                    )
                ),
            style = this@with,
            title = model.title,
            price = model.price
        )
    }
}

@Composable
private fun OptionalTitlePriceColumn(
    modifier: Modifier = Modifier,
    style: PriceModifyingOptionalsStyle,
    title: String,
    price: String
) = with(style) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A title is capped at two lines with an ellipsis; the price below has no line limit.
        FenixText(
            text = title,
            typography = titleTypography,
            color = titleColor,
            maxLines = 2,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )
        FenixText(
            text = price,
            typography = priceTypography,
            color = priceColor
        )
    }
}

@Composable
private fun DiscountBottomTag(
    modifier: Modifier = Modifier,
    style: PriceModifyingOptionalsStyle,
    isSelected: Boolean,
    text: String,
    isEnabled: Boolean,
    isPlus: Boolean
) = with(style) {
    // These locals shadow the style's properties of the same name and read their values through
    // the with receiver.
    val tagBackgroundColor = tagBackgroundColor
    val tagBorderRadius = tagBorderBottomRadius
    val tagContentPadding =
        PaddingValues(
            start = tagPaddingStart,
            top = 0.dp,
            end = tagPaddingEnd,
            bottom = 0.dp
        )
    // The top corners are square so the tag sits flush under the title border, whose top corners
    // alone are rounded. Together the two pieces form one rounded outline.
    val tagsShape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomStart = tagBorderRadius,
        bottomEnd = tagBorderRadius
    )
    // The tag gets a border only when it is unselected and isEnabled is true; the caller passes
    // the press state as isEnabled.
    val border = if (!isSelected && isEnabled) {
        Modifier.border(
            width = borderWidth,
            color = tagBorderColor,
            shape = tagsShape
        )
    } else {
        Modifier
    }

    // Padding comes last in the chain, so the text is inset inside both the background and the
    // border.
    Row(
        modifier = modifier
            .background(
                color = tagBackgroundColor,
                shape = tagsShape
            )
            .fillMaxWidth()
            .then(border)
            .padding(tagContentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For a plus model, the logo is placed before the discount text, and its end padding sets
        // the gap between them.
        if (isPlus) {
            FenixThumbnail(
                Modifier.padding(
                    PaddingValues(
                        top = plusTagPaddingTop,
                        bottom = plusTagPaddingBottom,
                        start = 0.dp,
                        end = spacingPlusDiscount
                    )
                ),
                ThumbnailImageStyle.default(),
                ThumbnailImageSizes.xxxsmall,
                painterResource(R.drawable.logo_plus_positive_large),
                false
            )
        }
        FenixText(
            text = text,
            typography = tagPriceTypography,
            color = tagPriceColor
        )
    }
}

/**
 * Each preview wraps the card in CurrentTheme so the style's theme values resolve.
 */
@Preview
@Composable
fun FenixPriceModifyingOptionalEnabledPreview() {
    CurrentTheme {
        FenixPriceModifyingOptional(model = ENABLED)
    }
}

@Preview
@Composable
fun FenixPriceModifyingOptionalEnabledLargeTextPreview() {
    CurrentTheme {
        // This preview uses the long title without a discount, which shows the plain card with
        // two-line ellipsis.
        FenixPriceModifyingOptional(model = ENABLED.copy(title = WITH_DISCOUNT_AND_LARGE_TEXT.title))
    }
}

@Preview
@Composable
fun FenixPriceModifyingOptionalDisabledPreview() {
    CurrentTheme {
        FenixPriceModifyingOptional(model = DISABLED)
    }
}

@Preview
@Composable
fun FenixPriceModifyingOptionalSelectedPreview() {
    CurrentTheme {
        FenixPriceModifyingOptional(model = ENABLED.copy(isSelected = true))
    }
}

@Preview
@Composable
fun FenixPriceModifyingOptionalUnselectedWithDiscountPreview() {
    CurrentTheme {
        FenixPriceModifyingOptional(model = WITH_DISCOUNT)
    }
}

@Preview
@Composable
fun FenixPriceModifyingOptionalUnselectedWithDiscountAndLargeTextPreview() {
    CurrentTheme {
        FenixPriceModifyingOptional(model = WITH_DISCOUNT_AND_LARGE_TEXT)
    }
}

@Preview
@Composable
fun FenixPriceModifyingOptionalUnselectedWithDiscountPlusPreview() {
    CurrentTheme {
        FenixPriceModifyingOptional(model = WITH_PLUS)
    }
}

/**
 * The sample models below are built by copy from this one, so they share its title and price
 * unless they override them.
 */
val ENABLED = PriceModifyingOptionalUiModel(
    title = "Mediana",
    price = "\$329"
)
val DISABLED = ENABLED.copy(
    isEnabled = false
)
val WITH_DISCOUNT = ENABLED.copy(
    discount = "50% OFF"
)
/**
 * WITH_PLUS inherits the discount from WITH_DISCOUNT, so it renders the tag variant with the plus
 * logo.
 */
val WITH_PLUS = WITH_DISCOUNT.copy(
    isPlus = true
)

/**
 * The long title shows how the discount variant handles a title that wraps to two lines.
 */
val WITH_DISCOUNT_AND_LARGE_TEXT = WITH_DISCOUNT.copy(
    title = "Mediana (12 porciones y cubiertos)"
)
