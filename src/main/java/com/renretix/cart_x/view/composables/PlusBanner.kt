package com.renretix.cart_x.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.R
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

/**
 * The Plus offer above the cart's footer; takes no space while hidden, so the list and the footer
 * keep their own padding.
 */
@Composable
fun PlusBanner(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
) {
    Box(modifier = modifier.fillMaxWidth()) {
        if (isVisible) {
            FenixText(
                text = stringResource(R.string.cart_plus_banner),
                style = fenixTypographyTheme.textBaseSmall,
                color = fenixColorTheme.textColorPrimary,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(fenixColorTheme.shapeColorSurfaceSecondary)
                    .padding(fenixSizingTheme.spacing08),
            )
        }
    }
}
