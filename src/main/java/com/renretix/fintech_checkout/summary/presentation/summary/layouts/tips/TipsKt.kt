/*
 * Renders a tips section from optional TipsData: an optional title and subtitle, a carousel of
 * choice chips with one chip per tip option, and an optional consent row with text and a switch.
 * Tapping a chip or toggling the switch does not change selection locally. Instead it runs the
 * actions carried by that option or by the consent, passing each the current Android Context. The
 * chips and the consent copy their latest actions into remembered state in a SideEffect, so click
 * lambdas created earlier still read the current list.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.tips

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.atoms.FenixSwitch
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentAction
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.SummaryFenixChipCarousel
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.summaryChip
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.renderTextLine
import com.renretix.checkout_summary.data.model.components.tips.TipsData

@Composable
fun Tips(data: TipsData?) {
    // This single Context is captured by every chip and switch callback and handed to each action
    // when it runs.
    val context: Context = LocalContext.current

    Column {
        // A null data or a null title skips only this text. The Row and carousel below are still
        // emitted, just empty.
        data?.title?.let {
            FenixText(
                modifier = Modifier.padding(bottom = FenixSizingTheme.spacingComponentMedium),
                text = it,
                textStyle = FenixTypographyTheme.textTitleMedium,
                textColor = FenixColorTheme.textColorPrimary,
            )
        }

        data?.subtitle?.let {
            FenixText(
                modifier = Modifier.padding(bottom = FenixSizingTheme.spacingComponent3xlarge),
                text = it,
                textStyle = FenixTypographyTheme.textBaseLarge,
                textColor = FenixColorTheme.textColorPrimary,
            )
        }

        val tips = data?.tips
        Row(
            modifier = Modifier.padding(bottom = FenixSizingTheme.spacingComponentMedium),
        ) {
            SummaryFenixChipCarousel(type = FenixChipType.CHOICE) {
                // Null tips or null options leave the carousel with no chips.
                tips?.options?.forEachIndexed { index, option ->
                    var actions by remember { mutableStateOf<List<ComponentAction?>?>(null) }
                    // Keeps the latest actions of the option for the click handler
                    SideEffect {
                        actions = option.actions
                    }
                    // A null label is shown as an empty chip label rather than skipping the chip.
                    summaryChip(
                        option.label ?: "",
                        chipType,
                        enabled = option.enabled,
                    ) {
                        // Null entries in the list are skipped. If actions is still null because
                        // no SideEffect has run yet, the tap does nothing.
                        actions?.forEach { action -> action?.invoke(context) }
                    }
                    // Spacers go only between chips. For example, three options get a spacer after
                    // index 0 and after index 1, but none after index 2.
                    if (index != (tips.options.size - 1)) {
                        Spacer(
                            Modifier.width(LocalSizingTheme.current.spacing06),
                        )
                    }
                }
            }
        }

        tips?.consent?.let { consent ->
            var actions by remember { mutableStateOf<List<ComponentAction?>?>(null) }
            // This function never writes the toggled value back. The SideEffect resets the state
            // to consent.checked after each composition, so what is shown tracks the data.
            val isCheckedState = remember { mutableStateOf(consent.checked) }
            SideEffect {
                actions = consent.actions
                isCheckedState.value = consent.checked
            }

            Row(
                modifier = Modifier
                    .testTag("containerConsent")
                    .padding(top = FenixSizingTheme.spacingComponentXlarge),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Without text, the switch sits alone in the row. With text, the text's weight(1f)
                // lets it take the remaining width, leaving the switch at the end.
                consent.text?.let {
                    renderTextLine(
                        multiStyledText = it,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = FenixSizingTheme.spacing08),
                        Arrangement.spacedBy(FenixSizingTheme.spacingComponentLarge),
                    )
                }

                // The callback ignores the new checked value and only runs the consent's current
                // actions.
                FenixSwitch(
                    isCheckedState,
                    false,
                    true,
                    onCheckedChange = { _ ->
                        actions?.forEach { action -> action?.invoke(context) }
                    },
                )
            }
        }
    }
}
