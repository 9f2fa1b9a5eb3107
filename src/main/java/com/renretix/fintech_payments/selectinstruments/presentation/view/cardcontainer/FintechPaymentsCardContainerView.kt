package com.renretix.fintech_payments.selectinstruments.presentation.view.cardcontainer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import borders.outlineBorder
import cardstyle.CardContainerStyle

/**
 * Composable that renders a card-style container with an optional drop shadow.
 *
 * The shadow, the background and the border all use the corner radius of [style],
 * so their edges line up. [content] is placed inside a [Box].
 */
@Composable
fun FintechPaymentsCardContainerView(
    modifier: Modifier = Modifier,
    style: CardContainerStyle = CardContainerStyle.defaultStyle(),
    showShadow: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    // Modifier order matters: the shadow is applied first so it is drawn outside and beneath the
    // background, and the background precedes the border so the border paints on top of the fill.
    val containerModifier = (if (showShadow) {
        modifier.shadow(
            elevation = 4.dp,
            shape = RoundedCornerShape(style.cornerRadius)
        )
    } else {
        // Without a shadow the caller's modifier is used unchanged, so background and border still
        // apply.
        modifier
    })
        .background(color = style.backgroundColor, shape = RoundedCornerShape(style.cornerRadius))
        .outlineBorder(style.borderWidth, style.borderColor, RoundedCornerShape(style.cornerRadius))

    Box(
        modifier = containerModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Children start at the top-left corner unless they set their own alignment.
        content()
    }
}
