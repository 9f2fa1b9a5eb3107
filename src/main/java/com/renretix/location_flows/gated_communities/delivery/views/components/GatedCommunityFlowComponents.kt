/*
 * Renders the body of a confirmation bottom sheet: a description text above a centered column
 * holding a primary and a secondary button. It keeps no state of its own, and each button tap is
 * passed straight to the callback the caller supplies.
 */
package com.renretix.location_flows.gated_communities.delivery.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.R.string as Strings

/**
 * Both actions are delegated to the callbacks, so closing the sheet or moving on in the flow is up
 * to the caller.
 */
@Composable
fun GCBottomSheetContent(
    onClickPrimaryButton: () -> Unit,
    onClickSecondaryButton: () -> Unit,
) {
    // Outer padding and the gap between text and buttons both use spacing08, so the text sits as
    // far from the buttons as from the sheet edges.
    Column(
        modifier = Modifier.fillMaxWidth().padding(FenixSizingTheme.spacing08),
        verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing08),
        horizontalAlignment = Alignment.Start
    ) {
        FenixText(
            modifier = Modifier.padding(vertical = FenixSizingTheme.spacing04),
            text = stringResource(Strings.location_flow_gc_confirm_bottom_sheet_description),
            style = FenixTypographyTheme.textBaseLarge,
            color = FenixColorTheme.textColorPrimary
        )
        // The buttons are centered horizontally, with spacing04 between them.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing04, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the primary button passes fillParent as its size; the secondary button passes
            // no size, so the two can differ in width.
            FenixButton(
                style = ButtonStyle.buttonPrimaryLargeDefault(),
                text = stringResource(Strings.location_flow_gc_confirm_bottom_sheet_primary_button),
                size = FenixSizingTheme.fillParent
            ) {
                onClickPrimaryButton()
            }
            FenixButton(
                style = ButtonStyle.buttonSecondaryLargeDefault(),
                text = stringResource(Strings.location_flow_gc_confirm_bottom_sheet_secondary_button)
            ) {
                onClickSecondaryButton()
            }
        }
    }
}
