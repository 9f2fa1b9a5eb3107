/*
 * Renders a rounded, bordered card with a chevron icon above a one-line label, and calls onClick
 * when tapped. Theme values are read from composition locals, turned into one shared shape, and
 * passed through CardBox to a centered Column. The click callback goes to both the card's
 * clickable modifier and CardBox.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.businesscomponents.quickCommerce.common.CardBox
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * @param label The text displayed on the button. 
 * @param onClick The callback that is called when the button is clicked. 
 */ 
@Composable
fun FenixLastProductCardSmall(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Each theme comes from the nearest provider of its composition local, so the card follows
    // whatever theme wraps it and recomposes when that theme changes.
    val iconTheme = LocalIconTheme.current
    val colorTheme = LocalColorTheme.current
    val sizeTheme = LocalSizingTheme.current
    val typographyTheme = LocalTypographyTheme.current
    // One shape is built and reused for both background and border, so the fill and the stroke
    // share the same corner radius.
    val shape = RoundedCornerShape(sizeTheme.borderRadius03)
    // The clickable modifier gets its own remembered interaction source and no indication. The
    // caller's interactionSource and onClick go to CardBox, with enabled fixed to true.
    CardBox(
        modifier = modifier
            .background(color = colorTheme.shapeColorBackgroundPrimary, shape = shape)
            .border(
                width = sizeTheme.borderWidth01,
                color = colorTheme.shapeColorStrokePrimary,
                shape = shape
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        onClick = onClick,
        enabled = true,
        interactionSource = interactionSource,
    ) {
        // fillMaxWidth(1f) with centered arrangement and alignment keeps the icon and label
        // centered across the card's width.
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            FenixIcon(
                icon = iconTheme.icon_chevronright_outline,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                size = sizeTheme.iconSizeMedium,
                color = colorTheme.iconColorPrimary
            )
            // maxLines = 1 keeps the label on a single line whatever its length, and spacing06
            // pads it on all sides.
            FenixText(modifier = Modifier.padding(sizeTheme.spacing06),
                text = label,
                style = typographyTheme.textUtilityUnderlineMedium,
                color = colorTheme.textColorActionEnabledLoud,
                maxLines = 1)
        }
    }
}
