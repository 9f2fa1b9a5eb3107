/*
 * Renders the checkout tip section: a title, a subtitle, a carousel of choice chips for tip
 * amounts and, optionally, a consent switch. Content, amounts and callbacks all come from
 * TipsData, and the chosen amount goes back through onTipSelected, onTipsChanged and saveTip. If
 * there are no chip indices, no tip options or no chips, the section reports a 0.0 tip and draws
 * nothing. After the layout, a preselected tip from TipsData is reported once on the first
 * eligible composition and saved on every composition.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.tips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.atoms.FenixSwitch
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.SummaryChipCarouselScope
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.SummaryFenixChipCarousel

import com.renretix.checkout_summary.data.model.components.tips.TipsData

import com.renretix.R

import ui.StringResources

/**
 * The only outgoing event that this function raises itself is the consent toggle. Every tip event
 * goes through the callbacks held by tipsData.
 */
@Composable
public fun TipsView(
    /**
     * The tips data
     */
    tipsData: TipsData,

    /**
     * Called with the new consent value when the consent switch is toggled
     */
    onConsentSelected: (Boolean) -> Unit
) {
    // The amount of the regular chip the user last checked. It stays null until then, and the
    // post-layout block sets it back to null whenever consentStatus() is true.
    var tipSelected by remember { mutableStateOf<Double?>(null) }
    // Becomes false once the custom chip is checked. That blocks the first-render report below
    // until a regular chip is checked again.
    var isRegularTipSelected by remember { mutableStateOf(true) }
    // Stays true until the first-render report actually runs. If the other conditions fail on the
    // first composition, the report can still happen on a later one.
    var isFirstRender by remember { mutableStateOf(true) }
    // Local copy of the chip descriptors, overwritten from tipsData on each composition that finds
    // chips.
    var chips by remember { mutableStateOf<List<SummaryChipCarouselScope.ChipDescriptor>?>(null) }

    FenixTheme {
        val chipIndices = tipsData.chipIndices()

        // These checks run inside composition, so on every recomposition that takes this branch, a
        // 0.0 tip is reported again.
        if (chipIndices.isNullOrEmpty() || tipsData.tipOptions().isEmpty()) {
            tipsData.onTipSelected()?.invoke(0.0)
            return@FenixTheme
        } else {
            val availableChips = tipsData.chips()
            if (!availableChips.isNullOrEmpty()) {
                // This is a second call to chips(); availableChips is used only for the emptiness
                // check.
                chips = tipsData.chips()

                Column(
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
                    content = {
                        FenixText(
                            modifier = Modifier.padding(bottom = FenixSizingTheme.spacingComponentMedium),
                            text = tipsData.text("title") ?: StringResources.getString(R.string.tip_for_delivery),
                            font = FenixTypographyTheme.fontHeadlineHighcontrastSmall,
                            color = FenixColorTheme.textColorPrimary,
                            textAlign = TextAlign.Start
                        )

                        FenixText(
                            modifier = Modifier.padding(bottom = FenixSizingTheme.spacingComponent3xlarge),
                            text = tipsData.text("subTitle") ?: StringResources.getString(R.string.tip_to_delivery_wallet),
                            font = FenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
                            color = FenixColorTheme.textColorPrimary,
                            textAlign = TextAlign.Start
                        )

                        Row(
                            modifier = Modifier.padding(bottom = FenixSizingTheme.spacingComponentMedium),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The carousel content rebuilds the chip list and the preselected
                            // index each time it composes.
                            SummaryFenixChipCarousel(chipType = FenixChipType.CHOICE) {
                                val chipList = chips ?: emptyList()
                                // selectedIndex stays null unless consent is required. In that
                                // case it becomes the index of the first checked descriptor, so
                                // with chips [unchecked, checked] it is 1.
                                var selectedIndex: Int? = null
                                if (tipsData.isConsentRequired() == true) {
                                    // Because this sits in composable content, onConsentRequired
                                    // fires on each composition of the carousel, not once.
                                    tipsData.onConsentRequired()?.invoke()
                                    tipsData.chips()?.let { chipDescriptors ->
                                        // -1 when no chip is checked
                                        selectedIndex = chipDescriptors.indexOf(chipDescriptors.firstOrNull { it.isChecked() })
                                    }
                                }
                                // Events with checked false are ignored, so unchecking a chip
                                // changes nothing here.
                                Chips(chips = chipList, selectedChipIndex = selectedIndex) { position, checked, isCustomSelected ->
                                    if (checked) {
                                        // The custom chip reports no amount here. It only clears
                                        // the regular flag and calls onRegularTipDisabled.
                                        if (isCustomSelected) {
                                            isRegularTipSelected = false
                                            tipsData.onRegularTipDisabled()?.invoke()
                                        } else {
                                            isRegularTipSelected = true
                                            // position indexes tipOptions(), so chip order must
                                            // match option order. For example, position 2 takes
                                            // the third option's amount, and a position past the
                                            // end throws IndexOutOfBoundsException.
                                            tipSelected = tipsData.tipOptions()[position].amount()
                                            val tipAmount = tipsData.tipOptions()[position].amount()
                                            // The order is notify the selection, then signal a
                                            // change, then persist the same amount.
                                            tipsData.onTipSelected()?.invoke(tipAmount)
                                            tipsData.onTipsChanged()?.invoke()
                                            tipsData.saveTip(tipAmount)
                                        }
                                    }
                                }
                            }
                        }

                        tipsData.initialConsent()?.let {
                            // This row appears only when initialConsent() is non-null. That value
                            // seeds the switch state, which is remembered without a key, so later
                            // changes to initialConsent do not reset it.
                            Row(
                                modifier = Modifier.padding(top = FenixSizingTheme.spacingComponentXlarge),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                                content = {
                                    val isCheckedState = remember { mutableStateOf(it) }
                                    FenixText(
                                        modifier = Modifier.padding(end = FenixSizingTheme.spacing08).weight(1f),
                                        text = tipsData.text("consentSwitchText") ?: StringResources.getString(R.string.tip_consent),
                                        font = FenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
                                        color = FenixColorTheme.textColorPrimary,
                                    )

                                    Row(
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top,
                                    ) {
                                        // The lambda flips the remembered state and passes the new
                                        // value to onConsentSelected.
                                        FenixSwitch(isCheckedState, false, true) {
                                            isCheckedState.value = !isCheckedState.value
                                            onConsentSelected(isCheckedState.value)
                                        }
                                    }
                                }
                            )
                        }
                    }
                )

                // onInitialize runs after the layout on every composition that reaches this point.
                tipsData.onInitialize()?.invoke()
                // selectedTip gets the full option list. The block below runs only when it returns
                // a non-null tip.
                tipsData.selectedTip(tipsData.tipOptions())?.let { selectedTip ->

                    if (tipsData.consentStatus() == true) {
                        // With consent given, the user's pick is dropped, so the save below falls
                        // back to the preselected amount.
                        tipSelected = null
                    }

                    // For example, on the first composition with a regular tip and consentStatus()
                    // false, this reports the pick, or else the preselected amount, and clears
                    // isFirstRender. Later compositions skip it.
                    if (isRegularTipSelected && tipsData.consentStatus() == false && isFirstRender) {
                        isFirstRender = false
                        val selectedTipAmount = tipSelected ?: selectedTip.amount()
                        tipsData.onTipSelected()?.invoke(selectedTipAmount)
                        tipsData.onTipsChanged()?.invoke()
                        tipsData.saveTip(selectedTipAmount)
                    }
                    // This runs on every composition that reaches this point, whatever the branch
                    // above did. It saves the user's picked amount, or the preselected amount when
                    // there is no pick.
                    tipsData.saveTip(tipSelected ?: selectedTip.amount())
                }
            } else {
                // Chip indices and options exist but there are no chips, so a zero tip is reported
                // and nothing is drawn.
                tipsData.onTipSelected()?.invoke(0.0)
            }
        }
    }
}
