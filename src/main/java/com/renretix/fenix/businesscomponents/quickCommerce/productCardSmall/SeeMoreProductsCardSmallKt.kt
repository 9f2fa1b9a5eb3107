/*
 * Renders a clickable card, size33 wide by size48 tall, whose content is a title above a
 * description, both centred in the card. CardBox provides the surface and routes taps to onClick.
 * The title defaults to the see_all string resource, which is resolved during composition because
 * stringResource is itself composable.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.businesscomponents.quickCommerce.common.CardBox
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

/**
 * description has no default and must always be supplied. onClick comes last, so callers can pass
 * it as a trailing lambda.
 */
@Composable
fun SeeMoreProductsCardSmall(
    description: String,
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.see_all),
    rainbowBorder: Boolean = true,
    onClick: () -> Unit
) {
    // An earlier size set in the caller's modifier wins over size33 by size48, because the first
    // size modifier in a chain fixes the constraints. enabled is passed as true on every call.
    CardBox(
        modifier = modifier
            .size(
                width = FenixSizingTheme.size33,
                height = FenixSizingTheme.size48
            ),
        enabled = true,
        onClick = onClick,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = FenixSizingTheme.spacing06),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Arrangement.Center centres the title and description together as one block
                // within the card height. The spacing06 vertical padding here sets the gap between
                // them.
                FenixText(
                    modifier = Modifier.padding(vertical = FenixSizingTheme.spacing06),
                    text = title,
                    style = FenixTypographyTheme.textUtilityUnderlineMedium,
                    color = FenixColorTheme.textColorActionEnabledLoud
                )
                // TextAlign.Center keeps wrapped description lines centred under the title. This
                // text has no weight, so its height is just its wrapped content.
                FenixText(
                    text = description,
                    style = FenixTypographyTheme.textBaseMedium,
                    color = FenixColorTheme.textColorSecondary,
                    textAlign = TextAlign.Center
                )
            }
        }
    )
}
