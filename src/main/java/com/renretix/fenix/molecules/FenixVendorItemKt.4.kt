/*
 * Draws a full-width white vendor card that reacts to press and hover through one remembered
 * interaction source. The source goes to clickable, and the pressed and hovered flags it emits
 * pass through getFenixVendorItemStyleState into style.resolveForState. The resolved style then
 * sets the ripple colour and the inset of an optional bottom divider. All content arguments, along
 * with the unresolved style, go to FenixVendorItemContent.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Only isBordered and onClick are used here and not forwarded; every other parameter goes to the
 * content composable.
 */
@Composable
fun FenixVendorItem(
    style: VendorItemStyle = VendorItemStyle.createDefault(),
    subtitle: String? = null,
    description: String? = null,
    distance: String? = null,
    image: String,
    title: String,
    isOpen: Boolean = false,
    rating: String? = null,
    categories: List<String>,
    isPromoted: Boolean = false,
    deliveryDelayLabel: String? = null,
    deliverySpeed: DeliverySpeed,
    deliveryDelay: String,
    deliveryFee: DeliveryFee,
    deliveryAmount: String,
    deliveryFeeLabel: String? = null,
    isHighlighted: Boolean = false,
    tags: List<String>? = null,
    isSelected: Boolean,
    isBordered: Boolean = false,
    onFavoriteChange: ((isFavorite: Boolean) -> Unit)? = null,
    onClick: () -> Unit,
) {
    // Interaction
    val interactionSource = remember { MutableInteractionSource() }
    // These flags come from the same source handed to clickable below, so they change only through
    // that card's own gestures; remember keeps that source, and its flags, alive across
    // recompositions.
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()

    // Calculate current state based on interaction
    val currentState = getFenixVendorItemStyleState(isHovered, isPressed)

    // Get style for current state
    val stateStyle = style.resolveForState(currentState)

    // Clickable card; optional divider along the bottom edge
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White, shape = RectangleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = stateStyle.cardSurfaceColor),
                onClick = onClick,
            ),
    ) {
        // Arguments are positional, so their order must match FenixVendorItemContent's parameter
        // list exactly; it gets the base style, not the per-state one.
        FenixVendorItemContent(
            style,
            subtitle,
            description,
            distance,
            image,
            title,
            isOpen,
            rating,
            categories,
            isPromoted,
            deliveryDelayLabel,
            deliverySpeed,
            deliveryDelay,
            deliveryFee,
            deliveryAmount,
            deliveryFeeLabel,
            isHighlighted,
            tags,
            isSelected,
            onFavoriteChange,
        )
        // The divider is declared after the content so it draws on top of it at the bottom edge.
        if (isBordered) {
            // Horizontal padding of cardHorizontalPadding on each side makes the line shorter than
            // the card by twice that value, and its height is borderWidth01.
            Box(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = stateStyle.cardHorizontalPadding)
                        .fillMaxWidth()
                        .height(FenixSizingTheme.borderWidth01)
                        .background(
                            color = FenixColorTheme.shapeColorStrokePrimary,
                            shape = RectangleShape,
                        ),
            )
        }
    }
}
