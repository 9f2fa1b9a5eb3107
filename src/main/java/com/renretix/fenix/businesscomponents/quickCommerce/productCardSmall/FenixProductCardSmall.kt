/*
 * Renders a small quick-commerce product card at a fixed width through three FenixProductCardSmall
 * overloads. The first and third overloads each pick a height from titleMaxLines and wrap
 * everything in a CardBox. Inside it they show either an age-validation panel or the default
 * product content, which gets the image, pricing, title, measurement, tags and the octa stepper
 * state and callbacks. The second overload takes no onOctaClick or onAgeValidationClick and
 * forwards everything to the first, filling both with empty lambdas. The third overload matches
 * the first but adds isOctaHidden, which it passes down to the default content.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.fenix.businesscomponents.TagInfo
import com.renretix.fenix.businesscomponents.octa.StepperConfigs
import com.renretix.fenix.businesscomponents.quickCommerce.common.CardBox
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

@Composable
fun FenixProductCardSmall(
    modifier: Modifier = Modifier,
    image: String,
    pricing: Pricing,
    title: String,
    titleMaxLines: Int? = null,
    measurement: Measurement,
    tags: List<TagInfo>?,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    showAgeValidation: Boolean = false,
    octaValue: Float,
    isOctaLoading: Boolean = false,
    isOctaEnable: Boolean = true,
    isOctaEditable: Boolean = true,
    stepperConfigs: StepperConfigs? = null,
    onOctaValueChanged: (Float) -> Unit = {},
    onOctaDeleteClick: () -> Unit = {},
    onAgeValidationClick: () -> Unit = {},
    onOctaClick: () -> Unit
) {
    // Two-line titles use the fixed default height; anything else uses the theme size
    val heightProductCard: Dp = if (titleMaxLines == 2) {
        // Only an exact value of 2 matches: for titleMaxLines null, 1 or 3 the comparison is false
        // and the card takes FenixSizingTheme.size48, while 2 gives 210.dp.
        DEFAULT_HEIGHT_PRODUCT_CARD
    } else {
        FenixSizingTheme.size48
    }
    // The caller's modifier comes first in the chain, with the computed height and the fixed
    // size33 width appended after it. A tap on the whole card goes to onClick through CardBox,
    // which uses the same interactionSource.
    CardBox(
        modifier = modifier
            .height(heightProductCard)
            .width(FenixSizingTheme.size33),
        enabled = enabled,
        onClick = onClick,
        interactionSource = interactionSource,
    ) {
        // Age validation replaces the whole product body, so the image, pricing, title and stepper
        // are not composed while it is shown. Only onAgeValidationClick is wired to that panel.
        if (showAgeValidation) {
            AgeValidationContent(modifier = Modifier.clickable(onClick = onAgeValidationClick))
        } else {
            // enabled is passed both to CardBox and here, so disabling the card also reaches the
            // product content.
            ProductCardSmallDefaultContent(
                image = image,
                pricing = pricing,
                title = title,
                titleMaxLines = titleMaxLines,
                measurement = measurement,
                tags = tags,
                enabled = enabled,
                octaValue = octaValue,
                isOctaLoading = isOctaLoading,
                isOctaEnable = isOctaEnable,
                isOctaEditable = isOctaEditable,
                stepperConfigs = stepperConfigs,
                onOctaValueChanged = onOctaValueChanged,
                onOctaDeleteClick = onOctaDeleteClick,
                onOctaClick = onOctaClick
            )
        }
    }
}

/**
 * Convenience overload for callers that handle neither octa taps nor age-validation taps. It keeps
 * no state of its own and delegates every argument to the full overload.
 */
@Composable
fun FenixProductCardSmall(
    modifier: Modifier = Modifier,
    image: String,
    pricing: Pricing,
    title: String,
    titleMaxLines: Int? = null,
    measurement: Measurement,
    tags: List<TagInfo>?,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    showAgeValidation: Boolean = false,
    octaValue: Float,
    isOctaLoading: Boolean = false,
    isOctaEnable: Boolean = true,
    isOctaEditable: Boolean = true,
    stepperConfigs: StepperConfigs? = null,
    onOctaValueChanged: (Float) -> Unit = {},
    onOctaDeleteClick: () -> Unit = {},
) {
    // onAgeValidationClick and onOctaClick receive no-op lambdas. With showAgeValidation true the
    // panel is still made clickable, but a tap on it triggers nothing.
    FenixProductCardSmall(
        modifier = modifier,
        image = image,
        pricing = pricing,
        title = title,
        titleMaxLines = titleMaxLines,
        measurement = measurement,
        tags = tags,
        onClick = onClick,
        interactionSource = interactionSource,
        enabled = enabled,
        showAgeValidation = showAgeValidation,
        octaValue = octaValue,
        isOctaLoading = isOctaLoading,
        isOctaEnable = isOctaEnable,
        isOctaEditable = isOctaEditable,
        stepperConfigs = stepperConfigs,
        onOctaValueChanged = onOctaValueChanged,
        onAgeValidationClick = {},
        onOctaDeleteClick = onOctaDeleteClick,
        onOctaClick = {}
    )
}

/**
 * Same layout and branching as the first overload, plus an isOctaHidden flag that defaults to
 * false. The first overload calls ProductCardSmallDefaultContent without isOctaHidden, so only
 * this overload can set it.
 */
@Composable
fun FenixProductCardSmall(
    modifier: Modifier = Modifier,
    image: String,
    pricing: Pricing,
    title: String,
    titleMaxLines: Int? = null,
    measurement: Measurement,
    tags: List<TagInfo>?,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    showAgeValidation: Boolean = false,
    octaValue: Float,
    isOctaLoading: Boolean = false,
    isOctaEnable: Boolean = true,
    isOctaHidden: Boolean = false,
    isOctaEditable: Boolean = true,
    stepperConfigs: StepperConfigs? = null,
    onOctaValueChanged: (Float) -> Unit = {},
    onAgeValidationClick: () -> Unit = {},
    onOctaDeleteClick: () -> Unit = {},
    onOctaClick: () -> Unit,
) {
    // Two-line titles use the fixed default height; anything else uses the theme size
    val heightProductCard: Dp = if (titleMaxLines == 2) {
        DEFAULT_HEIGHT_PRODUCT_CARD
    } else {
        FenixSizingTheme.size48
    }
    CardBox(
        modifier = modifier
            .height(heightProductCard)
            .width(FenixSizingTheme.size33),
        enabled = enabled,
        onClick = onClick,
        interactionSource = interactionSource,
    ) {
        if (showAgeValidation) {
            // This clickable is separate from the CardBox onClick, giving the age-validation panel
            // its own handler inside the card.
            AgeValidationContent(modifier = Modifier.clickable(onClick = onAgeValidationClick))
        } else {
            ProductCardSmallDefaultContent(
                image = image,
                pricing = pricing,
                title = title,
                titleMaxLines = titleMaxLines,
                measurement = measurement,
                tags = tags,
                enabled = enabled,
                octaValue = octaValue,
                isOctaLoading = isOctaLoading,
                isOctaEnable = isOctaEnable,
                isOctaHidden = isOctaHidden,
                isOctaEditable = isOctaEditable,
                stepperConfigs = stepperConfigs,
                onOctaValueChanged = onOctaValueChanged,
                onOctaDeleteClick = onOctaDeleteClick,
                onOctaClick = onOctaClick
            )
        }
    }
}

/**
 * Fixed height for two-line titles, read by the first and third overloads. It is private to this
 * file.
 */
private val DEFAULT_HEIGHT_PRODUCT_CARD = 210.dp
