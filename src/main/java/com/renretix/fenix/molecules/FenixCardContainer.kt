package com.renretix.fenix.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.renretix.fenix.utils.drawCustomRoundRectShadow
import com.renretix.fenix_foundation.foundations.styles.CardStyle

/**
 * A base container composable representing a card surface following Fenix design guidelines.
 * Supports an outer container
 *
 * @param modifier Modifier to be applied to the outer container.
 * @param shadow Whether a shadow is drawn around the card.
 * @param border Whether a border is drawn around the card.
 * @param contentAlignment Alignment of the card inside the outer container.
 * @param propagateMinConstraints Whether the outer container's minimum constraints are passed to the card.
 * @param content The content to be displayed inside the card, built using [BoxScope].
 */
@Composable
public fun FenixCardContainer(
    modifier: Modifier = Modifier,
    shadow: Boolean = false,
    border: Boolean = false,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    // The style is rebuilt on every recomposition, so radius, shadow and border values always come
    // from the default card style.
    val style = CardStyle.defaultStyle()
    val shape = RoundedCornerShape(style.cornerRadius)
    Box(
        modifier = modifier,
        contentAlignment = contentAlignment,
        propagateMinConstraints = propagateMinConstraints
    ) {
        // The inner card fills the outer width, so contentAlignment only shifts it vertically
        // unless the modifier limits the width.
        var cardModifier = Modifier.fillMaxWidth()
        if (shadow) {
            // The shadow is drawn from the offset position, then the card is moved back into place
            cardModifier = cardModifier
                .offset(style.shadow.offsetX, style.shadow.offsetY)
                .drawCustomRoundRectShadow(style.shadow, style.cornerRadius)
                .offset(-style.shadow.offsetX, -style.shadow.offsetY)
        }
        // The border is added after the shadow, so it follows the card's final position and is
        // drawn before the background.
        if (border) {
            cardModifier = cardModifier.border(
                width = style.borderWidth,
                color = style.borderColor,
                shape = RoundedCornerShape(style.cornerRadius)
            )
        }
        // The background is painted with the rounded shape and then clipped, so the content cannot
        // draw past the rounded corners.
        Box(
            modifier = cardModifier
                .background(color = style.backgroundColor, shape = RoundedCornerShape(style.cornerRadius))
                .clip(shape)
        ) {
            content()
        }
    }
}
