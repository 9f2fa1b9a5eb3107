/*
 * Draws the product detail top bar, a flat full-width app bar 44 dp high whose only content is a
 * back arrow icon button. Its colours, spacing and icon are read from the Fenix theme locals. A
 * tap sends IsEnabledResponse.OnBackClick to the caller's interaction callback.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

@Suppress("ComposableFunctionNaming", "ModifierParameter")
@Composable
fun ProductDetailHeader(
    modifier: Modifier,
    interaction: (IsEnabledResponse) -> Unit
) {
    FenixTheme {
        // An elevation of 0 keeps the bar flat with no shadow. The caller's modifier is applied
        // first, then the fixed height and the full width.
        TopAppBar(
            modifier = modifier
                .height(44.dp)
                .fillMaxWidth(),
            backgroundColor = LocalColorTheme.current.shapeColorSurfacePrimary,
            elevation = 0.dp
        ) {
            // Horizontal padding uses the theme's small layout spacing, and the row centres the
            // button vertically within the 44 dp bar.
            Row(
                modifier = Modifier
                    .padding(horizontal = LocalSizingTheme.current.spacingLayoutSmall)
                    .fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                FenixIconButton(
                    icon = LocalIconTheme.current.icon_arrowleft_outline,
                    style = IconButtonStyle.verticalSeparatorStyle(),
                    onClick = {
                        interaction.invoke(IsEnabledResponse.OnBackClick)
                    }
                )
            }
        }
    }
}
