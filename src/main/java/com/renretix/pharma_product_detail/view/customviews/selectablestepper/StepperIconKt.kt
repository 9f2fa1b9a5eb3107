/*
 * Renders an add-outline icon inside a small white box with rounded corners and a thin border,
 * tinted the same colour as the border. One rounded shape is shared by the box's fill, border and
 * clip, and the padded icon sets the box's size.
 */
package com.renretix.pharma_product_detail.view.customviews.selectablestepper

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

@Composable
fun StepperIcon() {
    // One shape instance is shared by the background, border and clip, so the fill, the outline
    // and the clipped content all follow the same 4 dp corners.
    val shape = RoundedCornerShape(4.dp)
    // The box is wrapped in FenixTheme here, so the icon renders under that theme wherever it is
    // placed.
    FenixTheme {
        // wrapContentSize makes the box take the icon's size plus its padding: with iconSizeSmall
        // the box is that size plus 12 dp in each dimension.
        Box(
            Modifier
                .background(Color.White, shape)
                .wrapContentSize()
                .border(1.dp, FenixColorTheme.iconColorActionLoadingDefault, shape)
                .clip(shape),
            contentAlignment = Alignment.Center
        ) {
            // The 6 dp padding is applied before the icon's own white background, so that square
            // background covers only the icon area.
            FenixIcon(
                Modifier.padding(6.dp).background(Color.White, RectangleShape),
                fenixIconTheme.icon_add_outline.drawableRes,
                FenixSizingTheme.iconSizeSmall,
                FenixColorTheme.iconColorActionLoadingDefault,
                contentScale = ContentScale.Crop
            )
        }
    }
}
