/*
 * Draws the correction-map bottom sheet: a panel with rounded top corners holding a drag handle, a
 * title, a description and a full-width continue button. Tapping the button puts it into a loading
 * state and then calls onContinue. An effect keyed on that state clears it three seconds later, so
 * the button becomes usable again even if nothing else resets it.
 */
package com.renretix.location_flows.correction_map.delivery.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.renretix.fenix_foundation.foundations.styles.BottomSheetStyle
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.location_flows.R
import kotlinx.coroutines.delay

@Composable
internal fun InnerBottomSheet(
    modifier: Modifier = Modifier,
    onContinue: () -> Unit,
) {
    // Corner radius, colors, handle size and handle spacing all come from this style, so the
    // sheet's look changes with the current BottomSheetStyle and not with local constants.
    val sheetStyle = BottomSheetStyle.current
    // Remembered across recompositions. Its value is both the button's loading flag and the key of
    // the reset effect at the end.
    var loading = remember { mutableStateOf(false) }
    // Clip comes before background so the color is painted inside the rounded top corners.
    // Reversing the order would paint square corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = sheetStyle.sheetCornerRadius, topEnd = sheetStyle.sheetCornerRadius))
            .background(sheetStyle.sheetBackgroundColor)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = fenixSizingTheme.spacing08)
        ) {
            // The spacers above and below the handle set its distance from the sheet's top edge
            // and from the title.
            Spacer(
                modifier = Modifier.height(sheetStyle.handlerTopSpacing)
            )

            // Drag handle
            Box(
                modifier = Modifier
                    .width(sheetStyle.handlerWidth)
                    .height(sheetStyle.handlerHeight)
                    .align(Alignment.CenterHorizontally)
                    .background(sheetStyle.handlerColor, RoundedCornerShape(sheetStyle.handlerCornerRadius))
            )

            Spacer(
                modifier = Modifier.height(sheetStyle.handlerBottomSpacing)
            )

            FenixText(
                modifier = Modifier
                    .padding(top = fenixSizingTheme.spacing08, bottom = fenixSizingTheme.spacing04),
                text = stringResource(R.string.location_flow_correction_pin_title),
                style = sheetStyle.titleStyle,
                color = fenixColorTheme.textColorPrimary
            )

            FenixText(
                modifier = Modifier
                    .padding(vertical = fenixSizingTheme.spacing08),
                text = stringResource(R.string.location_flow_correction_pin_description),
                style = fenixTypographyTheme.textBaseLarge,
                color = fenixColorTheme.textColorPrimary
            )

            // The Box only adds vertical padding around the button, which fills the column's width
            // through fillParent.
            Box(
                modifier = Modifier.padding(vertical = fenixSizingTheme.spacing08)
            ) {
                FenixButton(
                    style = ButtonStyle.buttonPrimaryLargeDefault(),
                    text = stringResource(R.string.location_flows_continue_change_ux),
                    size = fenixSizingTheme.fillParent,
                    loading = loading.value
                ) {
                    // Set before onContinue runs, so the button already shows loading while the
                    // callback does its work.
                    loading.value = true
                    onContinue.invoke()
                }
            }
        }
    }

    // Resets the loading state three seconds after it was set
    LaunchedEffect(loading.value) {
        // The effect restarts on every change of loading.value and does nothing when it is false.
        // When it is true, it waits 3000 ms and clears the flag, which restarts the effect once
        // more as a no-op. If the sheet leaves composition first, the delay is cancelled and the
        // flag is not reset.
        if (loading.value) {
            delay(3000)
            loading.value = false
        }
    }
}
