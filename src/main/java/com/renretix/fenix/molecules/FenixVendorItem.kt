package com.renretix.fenix.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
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
public fun FenixVendorItem(
    style: VendorItemStyle = VendorItemStyle.defaultStyle(),
    logo: String? = null,
    cover: String? = null,
    label: String? = null,
    image: String,
    title: String,
    isNew: Boolean = false,
    ratings: String? = null,
    categories: List<String>,
    isRated: Boolean = false,
    distance: String? = null,
    cuisines: List<String>? = null,
    isFavorite: Boolean,
    showDivider: Boolean = false,
    onFavoriteChange: ((Boolean) -> Unit)? = null,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition. The clickable writes press and focus
    // events into it, and the collected states below read them back.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState()
    val state = getFenixVendorItemStyleState(
        interactionSource.collectIsPressedAsState().value,
        isFocused.value,
    )
    // The resolved style is recomputed on each recomposition that a press or focus change
    // triggers, so the ripple color tracks the current state.
    val currentStyle = style.withState(state)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = currentStyle.rippleColor),
                onClick = onClick,
            ),
    ) {
        // Gets the base style, not currentStyle, so the content does not itself change with the
        // pressed or focused state. Only the ripple and the divider padding follow the interaction
        // state.
        FenixVendorItemContent(
            style,
            logo,
            cover,
            label,
            image,
            title,
            isNew,
            ratings,
            categories,
            isRated,
            distance,
            cuisines,
            isFavorite,
            onFavoriteChange,
        )
        // Bottom divider line
        if (showDivider) {
            // Aligned to the bottom of the Box and inset by the horizontal padding, so the line
            // overlays the content's lower edge and does not add height below it.
            Spacer(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = currentStyle.horizontalPadding)
                    .fillMaxWidth()
                    .height(FenixSizingTheme.borderWidth01)
                    .background(color = FenixColorTheme.shapeColorStrokePrimary),
            )
        }
    }
}
