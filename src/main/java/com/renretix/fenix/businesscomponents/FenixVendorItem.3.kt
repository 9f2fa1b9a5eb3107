package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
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

@Composable
private fun getFenixVendorItemStyleState(pressed: Boolean, focused: Boolean): VendorItemStyle.State {
    // Pressed is checked before focused, so an item that is both pressed and focused shows the
    // pressed style; idle applies only when neither holds.
    val result = when {
        pressed -> VendorItemStyle.State.pressed
        focused -> VendorItemStyle.State.focused
        else -> VendorItemStyle.State.idle
    }
    return result
}

@Composable
fun FenixVendorItem(
    style: VendorItemStyle = VendorItemStyle.createDefault(),
    name: String? = null,
    description: String? = null,
    rating: String? = null,
    image: String,
    title: String,
    isNew: Boolean = false,
    label: String? = null,
    categories: List<String>,
    isPlus: Boolean = false,
    tag: String? = null,
    deliverySpeed: DeliverySpeed,
    deliveryDelay: String,
    deliveryFee: DeliveryFee,
    deliveryAmount: String,
    information: String? = null,
    isFavorite: Boolean = false,
    informationList: List<String>? = null,
    isSelected: Boolean,
    isClosed: Boolean = false,
    onFavoriteChanged: ((Boolean) -> Unit)? = null,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; a new one each pass would drop the
    // press and focus state that the two collectors read.
    val interactionSource = remember { MutableInteractionSource() }
    // Both states come from the source handed to clickable below, so they track only interactions
    // on this item's box.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isPressed by interactionSource.collectIsPressedAsState()

    val state = getFenixVendorItemStyleState(isPressed, isFocused)

    // Resolved once per state change and used here only for the ripple color and the stroke inset;
    // the content receives the unresolved style.
    val cardStyle = style.resolveForState(state)

    // The white background comes before clickable in the chain, so the ripple draws on top of it.
    Box(
        Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RectangleShape
            )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = cardStyle.rippleColor),
                onClick = onClick
            )
    ) {
        // Drawn first inside the Box, so the closed-state stroke below is layered over the
        // content's bottom edge.
        FenixVendorItemContent(
            style = style,
            name = name,
            description = description,
            rating = rating,
            image = image,
            title = title,
            isNew = isNew,
            label = label,
            categories = categories,
            isPlus = isPlus,
            tag = tag,
            deliverySpeed = deliverySpeed,
            deliveryDelay = deliveryDelay,
            deliveryFee = deliveryFee,
            deliveryAmount = deliveryAmount,
            information = information,
            isFavorite = isFavorite,
            informationList = informationList,
            isSelected = isSelected,
            onFavoriteChanged = onFavoriteChanged
        )

        // Thin stroke line along the bottom edge of the item
        if (isClosed) {
            // Horizontal padding uses the same cardPadding as the card, so the stroke lines up
            // with the content edges instead of spanning the full width.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = cardStyle.cardPadding)
                    .fillMaxWidth()
                    .height(FenixSizingTheme.borderWidth01)
                    .background(
                        color = FenixColorTheme.shapeColorStrokePrimary,
                        shape = RectangleShape
                    )
            )
        }
    }
}
