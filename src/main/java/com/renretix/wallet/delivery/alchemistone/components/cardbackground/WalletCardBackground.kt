package com.renretix.wallet.delivery.alchemistone.components.cardbackground

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.styles.CardStyle
import com.renretix.fenix.utils.cardShadow
import styling.cardBorder

/**
 * Wallet card container: draws the optional shadow, the background and the border of [style]
 * around a [Box] that hosts [content].
 *
 * @param style Card colors, border, corner radius and shadow.
 * @param showShadow Whether the shadow of [style] is drawn.
 */
@Composable
fun WalletCardBackground(
    modifier: Modifier = Modifier,
    style: CardStyle = CardStyle.defaultStyle(),
    showShadow: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    // The same corner radius feeds the shadow, so background, border and shadow share one outline.
    val cardShape = RoundedCornerShape(style.cornerRadius)
    // Modifier order matters: shadow is applied before background and border, so it is drawn
    // beneath them.
    val cardModifier =
        (
            if (showShadow) {
                // Shift by the shadow offset to draw the shadow, then shift back so the card stays in place.
                modifier.offset(style.shadow.offsetX, style.shadow.offsetY)
                    .cardShadow(style.shadow, style.cornerRadius)
                    .offset(-style.shadow.offsetX, -style.shadow.offsetY)
            } else {
                // Without a shadow the caller's modifier is used unchanged, so no offsets are
                // applied.
                modifier
            }
            )
            .background(style.backgroundColor, cardShape)
            .cardBorder(style.borderWidth, style.borderColor, cardShape)
    // Content sits inside the border, with no padding added here.
    Box(modifier = cardModifier) {
        content()
    }
}
