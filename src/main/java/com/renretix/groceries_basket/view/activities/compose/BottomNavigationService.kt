package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

/** A summary line's link: its [title], which opens [link]. */
@Composable
internal fun BottomNavigationService(title: String, link: String) {
    val uriHandler = LocalUriHandler.current
    FenixText(
        modifier = Modifier
            .padding(start = FenixSizingTheme.spacingComponentSmall)
            .clickable { uriHandler.openUri(link) }
            .testTag("GroceriesBasketSummaryInfoLink"),
        text = title,
        style = FenixTypographyTheme.textUtilityUnderlineMedium,
        color = FenixColorTheme.textColorPrimary,
    )
}
