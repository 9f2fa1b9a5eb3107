/*
 * Renders a compact, clickable product card. An image sits on top, with promotional tags stacked
 * over its bottom-start corner, and the price, title and unit details follow below it. The public
 * entry point reads the design tokens once and builds the card's shape, border, background and
 * click handling into one modifier. It then hands the same tokens down through the content, header
 * and info composables, so every part lays out against one token set. Text styles come from
 * ProductCardSmallFonts rather than from the tokens, and optional values are skipped when null or
 * empty rather than drawn blank.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource

import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import androidx.compose.ui.text.style.TextAlign
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.componentproperties.ProductCardSmallFonts
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle


/**
 * Only isNew == true shows the "new" tag, so false and null behave the same. The interactionSource
 * defaults to a remembered instance, and a caller can pass its own to observe press state.
 */
@Suppress("CyclomaticComplexMethod", "LongParameterList", "LongMethod", "Function")
@Composable
public fun FenixProductCardSmall(
    modifier: Modifier = Modifier,
    image: String,
    originalPrice: String,
    finalPrice: String,
    title: String,
    measurement: String,
    pricePerMeasurementUnit: String,
    discount: String? = null,
    isNew: Boolean? = false,
    tag: String? = null,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Tokens are resolved once here and passed down as a parameter, rather than being looked up
    // again in each child.
    val tokens = ProductCardSmallTokens.current()
    val shape = RoundedCornerShape(tokens.cornerRadius)

    // Clip comes first, so the background and the click area follow the rounded corners, and the
    // border is drawn on the same shape. IntrinsicSize.Min sizes the column to its children's
    // minimum intrinsic height. With indication = null, a press shows no visual feedback.
    ProductCardSmallContent(
        modifier = modifier
            .clip(shape)
            .border(tokens.borderWidth, tokens.borderColor, shape)
            .height(IntrinsicSize.Min)
            .background(tokens.backgroundColor)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        tokens = tokens,
        image = image,
        originalPrice = originalPrice,
        finalPrice = finalPrice,
        title = title,
        measurement = measurement,
        pricePerMeasurementUnit = pricePerMeasurementUnit,
        discount = discount,
        isNew = isNew,
        tag = tag
    )
}

@Composable
private fun ProductCardSmallContent(
    modifier: Modifier = Modifier,
    tokens: ProductCardSmallTokens,
    image: String,
    originalPrice: String,
    finalPrice: String,
    title: String,
    measurement: String,
    pricePerMeasurementUnit: String,
    discount: String?,
    isNew: Boolean?,
    tag: String?
) {
    // The caller's modifier, with its clip, border and click, wraps this Column, so the header and
    // the info block share one rounded, clickable surface.
    Column(
        modifier = modifier
    ) {
        ProductCardSmallHeader(
            tokens = tokens,
            image = image,
            discount = discount,
            isNew = isNew,
            tag = tag
        )

        ProductCardSmallInfo(
            tokens = tokens,
            originalPrice = originalPrice,
            finalPrice = finalPrice,
            title = title,
            measurement = measurement,
            pricePerMeasurementUnit = pricePerMeasurementUnit
        )
    }
}

@Composable
private fun ProductCardSmallHeader(
    tokens: ProductCardSmallTokens,
    image: String,
    discount: String?,
    isNew: Boolean?,
    tag: String?
) {
    // Box stacks its children, so the tags, declared after the image, are drawn on top of it.
    Box(
        modifier = Modifier.wrapContentSize()
    ) {
        // Padding is applied before size, so the image keeps exactly imageSize and the padding
        // adds space around it inside the Box.
        Image(
            painter = rememberAsyncImagePainter(image),
            contentDescription = "Imagen del producto",
            modifier = Modifier
                .padding(
                    start = tokens.imageHorizontalPadding,
                    top = tokens.imageTopPadding,
                    end = tokens.imageHorizontalPadding,
                    bottom = tokens.imageBottomPadding
                )
                .size(tokens.imageSize)
        )
        // Tags are drawn over the bottom-start corner of the image
        ProductCardSmallTags(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(vertical = tokens.tagsVerticalPadding),
            tokens = tokens,
            discount = discount,
            isNew = isNew,
            tag = tag
        )
    }
}

@Composable
private fun ProductCardSmallInfo(
    tokens: ProductCardSmallTokens,
    originalPrice: String,
    finalPrice: String,
    title: String,
    measurement: String,
    pricePerMeasurementUnit: String
) {
    // There is no top padding here, so the gap between image and text comes only from
    // imageBottomPadding in the header.
    Column(
        modifier = Modifier
            .padding(
                start = tokens.infoHorizontalPadding,
                end = tokens.infoHorizontalPadding,
                bottom = tokens.infoBottomPadding
            )
    ) {
        // Both prices are always composed, in this order, even when a price string is empty or the
        // two prices are equal.
        ProductCardSmallOriginalPrice(
            price = originalPrice
        )

        ProductCardSmallFinalPrice(
            price = finalPrice
        )

        // Inside a Column, a Spacer given a square size adds a vertical gap of that amount between
        // the prices and the title.
        Spacer(modifier = Modifier.size(tokens.pricesTitleSpacing))

        ProductCardSmallTitle(
            title = title
        )

        Spacer(modifier = Modifier.size(tokens.titleUnitSpacing))

        ProductCardSmallUnitInfo(
            tokens = tokens,
            measurement = measurement,
            pricePerUnit = pricePerMeasurementUnit
        )
    }
}

@Suppress("Deprecation")
@Composable
private fun ProductCardSmallOriginalPrice(price: String) {
    val fonts = ProductCardSmallFonts.originalPrice
    FenixText(
        text = price,
        style = fonts.typography,
        color = fonts.textColor
    )
}

@Suppress("Deprecation")
@Composable
private fun ProductCardSmallFinalPrice(price: String) {
    val fonts = ProductCardSmallFonts.discountedPrice
    FenixText(
        text = price,
        style = fonts.typography,
        color = fonts.textColor
    )
}

@Suppress("Deprecation")
@Composable
private fun ProductCardSmallTitle(title: String) {
    val fonts = ProductCardSmallFonts.productName
    // The title is capped at two lines so that long product names cannot stretch the card's height
    // without limit.
    FenixText(
        text = title,
        textAlign = TextAlign.Start,
        maxLines = 2,
        style = fonts.typography,
        color = fonts.textColor
    )
}

@Suppress("Deprecation")
@Composable
private fun ProductCardSmallUnitInfo(
    tokens: ProductCardSmallTokens,
    measurement: String,
    pricePerUnit: String
) {
    Row {
        // takeIf turns an empty string into null, so only a non-empty measurement is drawn.
        val unitMeasurement = measurement.takeIf { it.isNotEmpty() }
        if (unitMeasurement != null) {
            val fonts = ProductCardSmallFonts.productUnit
            FenixText(
                text = measurement,
                style = fonts.typography,
                color = fonts.textColor
            )
        }

        // show \u00b7 only if both values are present
        if (measurement.isNotEmpty() && pricePerUnit.isNotEmpty()) {
            // U+00B7 ( · ) middle dot separator
            val fonts = ProductCardSmallFonts.separatorProductPricePerUnit
            FenixText(
                modifier = Modifier.padding(horizontal = tokens.separatorHorizontalPadding),
                text = "\u00b7",
                style = fonts.typography,
                color = fonts.textColor
            )
        }

        // This mirrors the measurement check: an empty pricePerUnit draws nothing. If both values
        // are empty, the Row is left with no children.
        val unitPrice = pricePerUnit.takeIf { it.isNotEmpty() }
        if (unitPrice != null) {
            val fonts = ProductCardSmallFonts.productPricePerUnit
            FenixText(
                text = pricePerUnit,
                textAlign = TextAlign.Start,
                maxLines = 2,
                style = fonts.typography,
                color = fonts.textColor
            )
        }
    }
}

@Composable
private fun ProductCardSmallTags(
    modifier: Modifier = Modifier,
    tokens: ProductCardSmallTokens,
    discount: String?,
    isNew: Boolean?,
    tag: String?
) {
    // spacedBy puts space only between the children that are actually composed, so a missing tag
    // leaves no empty gap. Tags stack from top to bottom as new, discount, then the free tag.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(tokens.tagsSpacing)
    ) {
        // The label text comes from a string resource, so it follows the app's locale, unlike the
        // discount and tag text, which are shown as passed in.
        if (isNew == true) {
            FenixTag(
                text = stringResource(R.string.fenix_tag_new),
                state = TagStyle.State.loud,
                sizes = TagSizes.medium
            )
        }
        // A null or empty discount shows nothing. A discount and a free tag use the same
        // dealsAndDiscounts style and can both appear at once.
        discount?.takeIf { it.isNotEmpty() }?.let {
            FenixTag(
                text = it,
                state = TagStyle.State.dealsAndDiscounts,
                sizes = TagSizes.medium
            )
        }
        // The free tag follows the same null-or-empty rule as the discount and is placed below it.
        tag?.takeIf { it.isNotEmpty() }?.let {
            FenixTag(
                text = it,
                state = TagStyle.State.dealsAndDiscounts,
                sizes = TagSizes.medium
            )
        }
    }
}
