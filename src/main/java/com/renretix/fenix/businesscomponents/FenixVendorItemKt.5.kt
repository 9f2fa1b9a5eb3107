/*
 * Renders a full-width clickable vendor card whose ripple and separator follow the card's press
 * and hover state. One MutableInteractionSource feeds both the clickable modifier and the state
 * collectors, so the style state and the ripple come from the same touches. That state selects a
 * state-specific style, which supplies the ripple color and the separator padding. The base style
 * and all display data go unchanged to FenixVendorItemContent. When requested, a thin line is
 * drawn along the bottom edge.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

@Composable
fun FenixVendorItem(
    style: VendorItemStyle = VendorItemStyle.createDefault(),
    rating: String? = null,
    subtitle: String? = null,
    deliveryTime: String? = null,
    image: String,
    title: String,
    isNew: Boolean = false,
    status: String? = null,
    categories: List<String>,
    isSponsored: Boolean = false,
    tag: String? = null,
    isPickup: Boolean = true,
    deliverySpeed: DeliverySpeed,
    deliveryDelay: String,
    pickupDistance: String,
    labels: List<String>? = null,
    isFavorite: Boolean,
    showBorder: Boolean = false,
    onChange: ((Boolean) -> Unit)? = null,
    onClick: () -> Unit
) {
    // remember keeps one source across recompositions; a fresh one each time would lose the press
    // and hover tracking.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading .value here subscribes this composable to the collected states, so it recomposes and
    // restyles whenever pressing or hovering starts or stops.
    val currentState = getFenixVendorItemStyleState(
        isPressed = interactionSource.collectIsPressedAsState().value,
        isHovered = interactionSource.collectIsHoveredAsState().value
    )
    val stateStyle = style.forState(currentState)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = stateStyle.rippleColor()),
                onClick = onClick
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Arguments are positional, so their order must match the content function's parameters.
        // It gets the base style, not stateStyle. showBorder and onClick stay here.
        FenixVendorItemContent(
            style,
            rating,
            subtitle,
            deliveryTime,
            image,
            title,
            isNew,
            status,
            categories,
            isSponsored,
            tag,
            isPickup,
            deliverySpeed,
            deliveryDelay,
            pickupDistance,
            labels,
            isFavorite,
            onChange,
        )

        // Aligned to the Box bottom, the Spacer overlays the content. Padding comes before
        // fillMaxWidth, so the line is inset on both sides by the state's horizontal padding.
        if (showBorder) {
            // Bottom separator line
            Spacer(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = stateStyle.horizontalPadding())
                    .fillMaxWidth()
                    .height(FenixSizingTheme.borderWidth01)
                    .background(color = FenixColorTheme.shapeColorStrokePrimary)
            )
        }
    }
}
