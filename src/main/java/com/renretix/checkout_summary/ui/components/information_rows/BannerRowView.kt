/*
 * Draws one informational banner row inside a full-width box that uses the theme's informative
 * surface color and default rounded corners. The box holds a single row with an information icon
 * followed by the banner's text.
 */
package com.renretix.checkout_summary.ui.components.information_rows

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.renretix.checkout_summary.ui.components.commons.SummaryText
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import kf0.BannerRow

@Composable
internal fun BannerRowView(bannerRow: BannerRow) {
    FenixTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    fenixColorTheme.shapeColorSurfaceFeedbackInformative,
                    shape = RoundedCornerShape(fenixSizingTheme.borderRadiusDefault)
                )
                .semantics(mergeDescendants = false) {
                    // This tag lets UI tests find the banner; mergeDescendants = false keeps the
                    // icon and text as separate semantics nodes.
                    testTag = "banner_tag"
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Medium padding insets the content from the box edges, and small spacing separates
            // the icon from the text; CenterVertically centers the icon against the text's full
            // height when it wraps.
            Row(
                horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentSmall),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(fenixSizingTheme.spacingComponentMedium)
                    .fillMaxWidth()
                    .align(Alignment.Center)
            ) {
                // Drawn in the theme's inverted icon color so it stands out on the informative
                // surface.
                FenixIcon(
                    icon = fenixIconTheme.icon_information_filled,
                    iconColor = fenixColorTheme.iconColorInverted
                )
                SummaryText(text = bannerRow.text)
            }
        }
    }
}
