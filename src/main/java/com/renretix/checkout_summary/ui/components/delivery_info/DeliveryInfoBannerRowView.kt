/*
 * Draws a full-width informational banner: a rounded, informative-coloured box holding a row with
 * an information icon followed by the response's text. Every colour, size and icon token is read
 * inside the FenixTheme block. The box supplies the background shape and the test tag, and the
 * inner row supplies the padding and the spacing between icon and text.
 */
package com.renretix.checkout_summary.ui.components.delivery_info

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

import deliveryinfo.IsEnabledResponse

/**
 * Only the text field of the IsEnabledResponse is shown; nothing else in it changes the layout.
 */
@Composable
fun DeliveryInfoBannerRowView(
    deliveryInfoBannerRow: IsEnabledResponse
) {
    FenixTheme {
        // The background is drawn with the default border radius, so the same rounded shape
        // appears at any width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = fenixColorTheme.shapeColorSurfaceFeedbackInformative,
                    shape = RoundedCornerShape(
                        fenixSizingTheme.borderRadiusDefault
                    )
                )
                .semantics(mergeDescendants = false) { testTag = "delivery_info_banner_tag" }
        ) {
            // Padding is applied before fillMaxWidth, so the row fills the box's width with medium
            // padding on every side inside it, and its children are centred vertically.
            Row(
                horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentSmall),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(fenixSizingTheme.spacingComponentMedium)
                    .fillMaxWidth()
                    .align(Alignment.Center)
            ) {
                // The inverted icon colour is set explicitly rather than taken from the icon's
                // default.
                FenixIcon(
                    icon = fenixIconTheme.icon_information_filled,
                    iconColor = fenixColorTheme.iconColorInverted
                )
                SummaryText(
                    text = deliveryInfoBannerRow.text,
                )
            }
        }
    }
}
