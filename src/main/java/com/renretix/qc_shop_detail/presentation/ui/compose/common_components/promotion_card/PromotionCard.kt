/*
 * Shows a tappable, rounded promotion card with a title on the left and an optional remote image
 * pinned to the right edge. All sizes, fonts and colours come from the composition-local themes,
 * so the card follows whichever theme is in scope. An outline is added only when the background
 * equals the theme's primary surface colour; any other background is drawn without one.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.common_components.promotion_card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import borders.SurfaceBorder
import coil.compose.AsyncImage
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import modifiers.shapeBorder

@Composable
internal fun PromotionCard(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    title: String,
    backgroundColor: Color = Color.White,
    onClick: () -> Unit
) {
    val theme = LocalSizingTheme.current
    val typographyTheme = LocalTypographyTheme.current
    val colorTheme = LocalColorTheme.current
    val shape = RoundedCornerShape(theme.borderRadius03)
    val surfaceColor = colorTheme.shapeColorSurfacePrimary

    // The modifier order matters here. Intrinsic min height makes the row as tall as its
    // children's min intrinsic height, which in practice is the title plus its vertical padding.
    // Background and outline come before the horizontal padding, so they cover the full card.
    // Because clickable comes after the padding, taps on the horizontal padding are not handled.
    val cardModifier = modifier
        .height(IntrinsicSize.Min)
        .background(backgroundColor, shape)
        .then(
            // A card with the surface color gets an outline so it stays visible
            if (backgroundColor == surfaceColor) {
                val border = SurfaceBorder.current()
                Modifier.shapeBorder(border.width, border.color, RoundedCornerShape(border.cornerRadius))
            } else {
                Modifier
            }
        )
        .padding(horizontal = theme.spacingComponentLarge)
        .clickable(interactionSource = MutableInteractionSource(), indication = null, onClick = onClick)

    Row(
        modifier = cardModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FenixText(
            text = title,
            modifier = Modifier.padding(vertical = theme.spacingLayoutSmall),
            style = typographyTheme.textHighlightLarge,
            color = colorTheme.textColorPrimary
        )

        // The weighted spacer takes all width the title leaves, pushing the image to the right
        // end.
        Spacer(modifier = Modifier.weight(1f))

        // Without a URL the card contains only the title and the spacer.
        if (imageUrl != null) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
                contentScale = ContentScale.FillHeight,
            )
        }
    }
}
