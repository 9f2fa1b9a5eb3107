/*
 * Draws the age-validation face of the small product card as a centred column: an icon at the top,
 * a description string from resources in the middle, and a title string styled as an underlined
 * action label at the bottom. It holds no state and sets no click behaviour of its own. All
 * colours, sizes and type styles come from the Fenix theme objects.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

@Composable
internal fun AgeValidationContent(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so its constraints apply before the full
    // width and the spacing06 horizontal inset.
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(horizontal = FenixSizingTheme.spacing06),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With contentDescription set to null, accessibility services treat the icon as decorative
        // and read only the two texts.
        FenixIcon(
            modifier = Modifier.padding(vertical = FenixSizingTheme.spacing12),
            icon = LocalIconTheme.current.icon_hidden_outline,
            size = FenixSizingTheme.iconSizeMedium,
            color = FenixColorTheme.iconColorPrimary,
            contentDescription = null
        )

        // weight(1f) gives this text the column height left after the icon and title are measured.
        // When the column's height is bounded, this keeps the title at the bottom edge however
        // short the description is.
        FenixText(
            text = stringResource(R.string.product_card_age_validation_description),
            style = FenixTypographyTheme.textBaseMedium,
            color = FenixColorTheme.textColorSecondary,
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(1f)
        )

        // Drawn last, so the title stacks below the description, padded spacing06 above and
        // spacing10 below.
        FenixText(
            modifier = Modifier.padding(top = FenixSizingTheme.spacing06, bottom = FenixSizingTheme.spacing10),
            text = stringResource(R.string.product_card_age_validation_title),
            style = FenixTypographyTheme.textUtilityUnderlineMedium,
            color = FenixColorTheme.textColorActionEnabledLoud
        )
    }
}
