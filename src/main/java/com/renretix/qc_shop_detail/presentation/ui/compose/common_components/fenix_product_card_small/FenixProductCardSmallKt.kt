/*
 * Renders a small product card: an image with optional tags over it, price, title and unit info
 * below, and a FenixOcta control pinned to the top-end corner. The public composable holds whether
 * the Octa stepper is showing, which FenixOcta reports through its callback. It turns that flag
 * and `disabled` into two animated opacities. The stepper opacity goes down through
 * LocalContentAlpha and is read by the image, tags and info column. The disabled opacity is
 * applied once, on the card modifier. The private composables split the layout into header, info
 * and unit rows, and every text goes through one wrapper over FenixText.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.common_components.fenix_product_card_small

import androidx.compose.animation.core.animateFloatAsState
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.rememberAsyncImagePainter
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.businesscomponents.octa.FenixOcta
import com.renretix.fenix.businesscomponents.octa.OctaStepperConfigs
import com.renretix.fenix.businesscomponents.octa.OctaVariant
import com.renretix.fenix_foundation.foundations.componentproperties.ProductCardSmallFonts
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.product_card.ProductConfigurationRemoteDataSource
import styles.ProductCardSmallStyle
import typography.FenixTypography

private const val OCTA_OPACITY_VALUE = 0.4f

/**
 * Full opacity; each animated alpha returns to it when its condition clears.
 */
private const val NORMAL_OPACITY_VALUE = 1.0f

/**
 * Dimmed opacity, used both while the stepper is showing and when the card is disabled.
 */
private const val CARD_OPACITY_VALUE = 0.4f

@Composable
fun FenixProductCardSmall(
    modifier: Modifier = Modifier,
    image: String,
    beforePrice: String?,
    price: String,
    title: String,
    measurement: String?,
    pricePerMeasurementUnit: String?,
    tags: List<ProductConfigurationRemoteDataSource>?,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    disabled: Boolean = false,
    octaValue: Float,
    isOctaEnable: Boolean,
    isOctaLoading: Boolean,
    isOctaEditable: Boolean = true,
    stepperConfigs: OctaStepperConfigs? = null,
    onOctaValueChanged: (newValue: Float) -> Unit = { },
    onOctaDeleteClick: () -> Unit = { },
) {
    // Written only by FenixOcta's onIsShowingStepper callback, so the card dims when the Octa
    // opens its stepper and restores when it closes.
    val isStepperShowing = remember { mutableStateOf(false) }

    // Animates between 0.4 and 1.0 instead of jumping. The value is read as
    // LocalContentAlpha.current further down, not applied here.
    val octaOpacity by animateFloatAsState(
        if (isStepperShowing.value) CARD_OPACITY_VALUE else NORMAL_OPACITY_VALUE,
    )

    // Applied as the innermost modifier of the card. The image and info also apply
    // LocalContentAlpha, and nested alphas multiply, so when the card is disabled with the stepper
    // open they draw at 0.4 × 0.4 = 0.16.
    val cardAlpha by animateFloatAsState(
        if (disabled) CARD_OPACITY_VALUE else NORMAL_OPACITY_VALUE,
    )

    // Dims the card content while the octa stepper is shown
    CompositionLocalProvider(
        LocalContentAlpha provides octaOpacity,
    ) {
        val style = ProductCardSmallStyle.get()
        val shape = RoundedCornerShape(style.cornerRadius)
        // Clipping comes first so the background and content stay inside the rounded shape. Width
        // is sized to the content's minimum intrinsic width, and the info column's fillMaxWidth
        // then fills that width. The click has no ripple and is turned off when disabled. Alpha
        // comes last, so the border and background drawn by earlier modifiers keep full opacity
        // and only the content fades.
        val cardModifier = modifier
            .clip(shape)
            .border(style.borderWidth, style.borderColor, shape)
            .width(IntrinsicSize.Min)
            .background(style.backgroundColor)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = !disabled,
                onClick = onClick,
            )
            .alpha(cardAlpha)
        // Box stacks the Octa over the card content. Because cardModifier goes to the content and
        // not to this Box, the Octa is neither clipped nor faded by the disabled alpha.
        Box(
            modifier = Modifier.wrapContentSize(),
        ) {
            ProductCardSmallContent(
                modifier = cardModifier,
                style = style,
                image = image,
                beforePrice = beforePrice,
                price = price,
                title = title,
                measurement = measurement,
                pricePerMeasurementUnit = pricePerMeasurementUnit,
                tags = tags,
            )

            // Declared after the content so it is drawn above it at the top-end corner. Value,
            // loading and edit state all come from the caller, and changes are passed back through
            // the callbacks, not held here.
            FenixOcta(
                value = octaValue,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(LocalSizingTheme.current.spacing04),
                config = OctaVariant.Default,
                isLoading = isOctaLoading,
                isEnable = isOctaEnable,
                isEditable = isOctaEditable,
                stepperConfigs = stepperConfigs,
                onOctaValueChanged = onOctaValueChanged,
                onOctaDeleteClick = onOctaDeleteClick,
                onIsShowingStepper = { isShowing ->
                    isStepperShowing.value = isShowing
                },
            )
        }
    }
}

/**
 * Stacks the header above the info section inside a Column that carries the card's clip, border,
 * click and alpha.
 */
@Composable
private fun ProductCardSmallContent(
    modifier: Modifier = Modifier,
    style: ProductCardSmallStyle,
    image: String,
    beforePrice: String?,
    price: String,
    title: String,
    measurement: String?,
    pricePerMeasurementUnit: String?,
    tags: List<ProductConfigurationRemoteDataSource>?,
) {
    Column(
        modifier = modifier,
    ) {
        ProductCardSmallHeader(
            style = style,
            image = image,
            tags = tags,
        )

        ProductCardSmallInfo(
            style = style,
            beforePrice = beforePrice,
            price = price,
            title = title,
            measurement = measurement,
            pricePerMeasurementUnit = pricePerMeasurementUnit,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The image loads from the given string through Coil. Tags, when present, are overlaid at the
 * image's bottom-start corner.
 */
@Composable
private fun ProductCardSmallHeader(
    style: ProductCardSmallStyle,
    image: String?,
    tags: List<ProductConfigurationRemoteDataSource>?,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.wrapContentSize()) {
        // Padding comes before height, so the header is top padding + imageHeight + bottom padding
        // tall. Alpha follows the stepper dimming.
        Image(
            painter = rememberAsyncImagePainter(image),
            contentDescription = "Imagen del producto",
            modifier = Modifier
                .alpha(LocalContentAlpha.current)
                .padding(
                    start = style.imageHorizontalPadding,
                    top = style.imageTopPadding,
                    end = style.imageHorizontalPadding,
                    bottom = style.imageBottomPadding,
                )
                .height(style.imageHeight),
        )

        // A null list draws no tags. An empty list still adds an empty Column.
        tags?.let {
            ProductCardSmallTags(
                modifier = Modifier
                    .alpha(LocalContentAlpha.current)
                    .align(Alignment.BottomStart)
                    .padding(vertical = style.tagsVerticalPadding),
                style = style,
                tags = tags,
            )
        }
    }
}

/**
 * Items are pushed to the bottom of the column, and the whole section fades with the stepper
 * state.
 */
@Composable
private fun ProductCardSmallInfo(
    style: ProductCardSmallStyle,
    beforePrice: String?,
    price: String,
    title: String,
    measurement: String?,
    pricePerMeasurementUnit: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(
                start = style.infoHorizontalPadding,
                end = style.infoHorizontalPadding,
                bottom = style.infoBottomPadding,
            ).alpha(LocalContentAlpha.current),
        verticalArrangement = Arrangement.Bottom,
    ) {
        // Only null hides the original price. An empty string still lays out an empty text.
        beforePrice?.let {
            ProductCardSmallOriginalPrice(text = beforePrice)
        }

        // Spacers follow the price and the title, but not the unit row, which sits at the bottom
        // padding.
        ProductCardSmallFinalPrice(text = price)
        Spacer(Modifier.height(style.priceSpacing))

        ProductCardSmallTitle(text = title)
        Spacer(Modifier.height(style.titleSpacing))

        ProductCardSmallUnitInfo(
            style = style,
            measurement = measurement,
            pricePerMeasurementUnit = pricePerMeasurementUnit,
        )
    }
}

/**
 * The row is empty unless measurement has text. The price per unit appears only after a
 * measurement, joined by a padded dot. A measurement with an empty price per unit shows just the
 * measurement.
 */
@Composable
private fun ProductCardSmallUnitInfo(
    style: ProductCardSmallStyle,
    measurement: String?,
    pricePerMeasurementUnit: String?,
) {
    Row {
        if (!measurement.isNullOrEmpty()) {
            Text(
                text = measurement,
                typography = ProductCardSmallFonts.productUnit.typography,
                textColor = ProductCardSmallFonts.productUnit.textColor,
            )

            if (!pricePerMeasurementUnit.isNullOrEmpty()) {
                Text(
                    modifier = Modifier.padding(horizontal = style.separatorHorizontalPadding),
                    text = "·",
                    typography = ProductCardSmallFonts.separatorProductPricePerUnit.typography,
                    textColor = ProductCardSmallFonts.separatorProductPricePerUnit.textColor,
                )

                Text(
                    text = pricePerMeasurementUnit,
                    typography = ProductCardSmallFonts.productPricePerUnit.typography,
                    textColor = ProductCardSmallFonts.productPricePerUnit.textColor,
                )
            }
        }
    }
}

/**
 * Lays tags out vertically with a fixed gap. Each tag's text and type come straight from its data
 * object, always at medium size.
 */
@Composable
private fun ProductCardSmallTags(
    modifier: Modifier = Modifier,
    style: ProductCardSmallStyle,
    tags: List<ProductConfigurationRemoteDataSource>?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(style.tagsSpacing),
    ) {
        // Tags are drawn in list order, so the first tag sits at the top of the column.
        tags?.forEach { tag ->
            FenixTag(
                text = tag.text,
                type = tag.type,
                size = TagSizes.medium,
            )
        }
    }
}

/**
 * The title is limited to one line and ends with an ellipsis, because the card width is set by
 * intrinsic sizing.
 */
@Composable
private fun ProductCardSmallTitle(
    text: String,
) {
    Text(
        text = text,
        typography = ProductCardSmallFonts.productName.typography,
        textColor = ProductCardSmallFonts.productName.textColor,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Uses the original-price font token, while the final price uses the discounted-price token, so
 * the two read as different prices.
 */
@Composable
private fun ProductCardSmallOriginalPrice(
    text: String,
) {
    Text(
        text = text,
        typography = ProductCardSmallFonts.originalPrice.typography,
        textColor = ProductCardSmallFonts.originalPrice.textColor,
    )
}

@Composable
private fun ProductCardSmallFinalPrice(
    text: String,
) {
    Text(
        text = text,
        typography = ProductCardSmallFonts.discountedPrice.typography,
        textColor = ProductCardSmallFonts.discountedPrice.textColor,
    )
}

/**
 * Wraps FenixText with defaults of unlimited lines, clipped overflow and the ambient text style.
 * Arguments are passed by position up to the sixth, so the order has to match FenixText's
 * parameters.
 */
@Composable
private fun Text(
    modifier: Modifier = Modifier,
    text: String,
    typography: FenixTypography,
    textColor: Color,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    FenixText(
        modifier,
        text,
        typography,
        textColor,
        maxLines,
        1,
        style = style,
        textAlign = textAlign,
        overflow = overflow,
    )
}
