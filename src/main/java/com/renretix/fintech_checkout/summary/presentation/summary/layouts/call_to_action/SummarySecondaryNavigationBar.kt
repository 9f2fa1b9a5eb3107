/*
 * Draws a header that spans the available width on the primary surface colour, with a back-arrow
 * icon stacked above a headline title. Tapping the icon calls onNavigationClick. When no title is
 * passed, the title falls back to the checkout summary string resource. All colours, spacing, icon
 * sizes and type styles come from the Fenix theme objects.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.call_to_action

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.renretix.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

@Composable
fun SummarySecondaryNavigationBar(
    title: String? = null,
    onNavigationClick: () -> Unit
) {
    // The Box supplies the rectangular surface background. Its size follows the Column, which
    // fills the available width.
    Box(
        modifier = Modifier.background(
            fenixColorTheme.shapeColorSurfacePrimary,
            shape = RectangleShape
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding is applied inside the full width. spacedBy puts spacing10 only between the icon
        // and the title, not around them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = fenixSizingTheme.spacingComponentXlarge,
                    vertical = fenixSizingTheme.spacingComponentLarge
                ),
            verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing10),
            horizontalAlignment = Alignment.Start
        ) {
            // The interaction source is remembered so it survives recomposition instead of being
            // recreated. It is passed to clickable together with a null indication, so taps show
            // no ripple.
            val interactionSource = remember {
                MutableInteractionSource()
            }

            // The icon itself is the click target. The testTag lets UI tests find it as
            // navigation_icon, and mergeDescendants = false keeps its semantics separate from the
            // title.
            FenixIcon(
                modifier = Modifier
                    .clickable(
                        indication = null,
                        interactionSource = interactionSource,
                        onClick = { onNavigationClick() }
                    )
                    .semantics(mergeDescendants = false) { this.testTag = "navigation_icon" },
                icon = getFenixIconTheme().icon_arrowleft_outline,
                size = fenixSizingTheme.iconSizeMedium,
                color = fenixColorTheme.iconColorPrimary
            )

            // A null title falls back to the localized checkout summary string.
            FenixText(
                text = title ?: stringResource(R.string.checkout_summary_title),
                style = fenixTypographyTheme.fontHeadlineHighcontrastMedium,
                color = fenixColorTheme.textColorPrimary
            )
        }
    }
}
