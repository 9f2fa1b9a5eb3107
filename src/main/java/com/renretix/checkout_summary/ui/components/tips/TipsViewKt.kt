/*
 * Builds the Compose UI for a tip-selection section: an optional top divider, a header with title,
 * subtitle and a cross-fading image, a chip carousel of tips, and an optional consent row.
 * TipsView picks the visibility and turns each tip into a ChipDescriptor, then passes everything
 * to TipsContent. The caller owns the image, the selected index and the first-interaction flag as
 * MutableState, and these are shared down the tree. A chip click flows back through TipsContent,
 * which writes those states and runs the chip's actions with the current Context.
 */
package com.renretix.checkout_summary.ui.components.tips

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renretix.checkout_summary.data.model.ComponentVisibility
import com.renretix.checkout_summary.data.model.components.atoms.CHSAtomText
import com.renretix.checkout_summary.data.model.components.tips.TipsData
import com.renretix.checkout_summary.ui.components.tips.CheckoutSummaryChipCarouselScope.ChipDescriptor
import com.renretix.checkout_summary.ui.util.animateSummaryVisibility
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import consent.ConsentData
import style.TextStyle
import tipsresult.TipsResultState.TipsResult

/**
 *  TipsView
 *      -> TipsContent
 *          -> TipsHeader
 *              -> CHSAtomText - title - optional
 *              -> CHSAtomText - subtitle - optional
 *              -> Image - optional
 *          -> TipsChips
 *              -> CheckoutSummaryChipCarousel - ChipDescriptor
 *          -> TipsConsent - optional
 *              -> CHSAtomText - text
 *              -> consent content - optional
 */
@Composable
internal fun TipsView(
    data: TipsData,
    tipsResultData: MutableState<TipsResult?>?,
    imageMutable: MutableState<String?>,
    chipSelectedMutable: MutableState<Int?>,
    isFirstInteractionMutable: MutableState<Boolean>,
) {
    val tips = data.tips
    val context = LocalContext.current
    // remember without keys keeps the first MutableState passed in, so a different instance
    // supplied on a later recomposition is not picked up here.
    val image = remember { imageMutable }
    val chipSelected = remember { chipSelectedMutable }
    val isFirstInteraction = remember { isFirstInteractionMutable }
    // A present tips result overrides the static data: its visibility is used when both
    // tipsResultData and its value are non-null, otherwise data.visibility applies.
    val visibility = tipsResultData?.value?.visibility ?: data.visibility

    FenixTheme {
        animateSummaryVisibility(
            visibility = ComponentVisibility.fromValue(visibility),
        ) {
            Column(modifier = Modifier) {
                // The divider is omitted only when hideTopDivider is exactly true. Null or false
                // draws it.
                if (data.hideTopDivider != true) {
                    Divider(
                        modifier = Modifier.semantics { testTag = "section_divider_component" },
                        thickness = 6.dp,
                        color = fenixColorTheme.shapeColorSurfaceQuaternary,
                    )
                }
                // Null tips produce an empty chip list, so the header and consent still render
                // with no chips.
                TipsContent(
                    tipsData = data,
                    chips = tips?.map { tip ->
                        ChipDescriptor(
                            tip.label,
                            tip.isChecked,
                            tip.image,
                            tip.actions,
                            tip.isEnabled,
                            tip.isSelectableByUser,
                        )
                    } ?: emptyList(),
                    image = image.value,
                    onImageChange = {
                        image.value = it
                    },
                    context = context,
                    chipSelected,
                    isFirstInteraction,
                )
            }
        }
    }
}

@Composable
fun TipsContent(
    tipsData: TipsData,
    chips: List<ChipDescriptor>,
    image: String?,
    onImageChange: (String?) -> Unit,
    context: Context,
    chipSelected: MutableState<Int?>,
    isFirstInteraction: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .testTag("tipsView")
            .padding(
                start = fenixSizingTheme.spacingComponentXlarge,
                bottom = fenixSizingTheme.spacingComponentLarge,
            ),
    ) {
        // Once the user has picked an index, it replaces the incoming isChecked flags so that only
        // that position is checked. For example, selectedIndex 1 over three chips gives false,
        // true, false, and an index past the end leaves all of them unchecked. While the value is
        // null, the flags from the data are shown as given.
        val uncheckedChips = chipSelected.value?.let { selectedIndex ->
            chips.mapIndexed { index, chipDescriptor ->
                chipDescriptor.withChecked(isChecked = index == selectedIndex)
            }
        } ?: chips
        TipsHeader(tipsData, image)
        TipsChips(
            uncheckedChips,
            isFirstInteraction,
            chipSelected,
        ) { itemIndexToChange: Int, isChecked: Boolean ->
            if (isChecked) {
                // The lookup uses the original chips list, not the overridden one. getOrNull turns
                // an out-of-range index into a no-op.
                val selectedItem = chips.getOrNull(itemIndexToChange)
                selectedItem?.let {
                    // The image switches for any checked chip, even one the user cannot select,
                    // whereas the selection and first-interaction state change only when
                    // isSelectableByUser is true.
                    onImageChange(selectedItem.image)
                    if (selectedItem.isSelectableByUser) {
                        chipSelected.value = itemIndexToChange
                        isFirstInteraction.value = false
                    }
                    // Every action attached to the chip runs in list order with the Context
                    // captured in TipsView, whether or not the selection was stored.
                    selectedItem.onSelect?.forEach { action ->
                        action.invoke(context)
                    }
                }
            }
        }
        TipsConsent(tipsData.consent)
    }
}

@Composable
fun TipsHeader(tipsData: TipsData, image: String?) {
    Row {
        // weight(1f) gives the text column all the width left after the image, so the image keeps
        // its own size at the end of the row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            tipsData.title?.let { title ->
                CHSAtomText(title.text, title.style).Render(
                    Modifier
                        .testTag("title")
                        .padding(top = fenixSizingTheme.spacingComponent3xlarge),
                )
            }
            tipsData.subtitle?.let { subtitle ->
                CHSAtomText(subtitle.text, subtitle.style).Render(
                    Modifier
                        .testTag("subtitle")
                        .padding(top = fenixSizingTheme.spacingComponentSmall),
                )
            }
        }
        // AnimatedContent is keyed on the image string, so each new value cross-fades from the old
        // one: the new image fades in over 400 ms and the old one fades out over 500 ms. A null
        // image removes the image area entirely.
        if (image != null) {
            AnimatedContent(
                targetState = image,
                transitionSpec = {
                    fadeIn(animationSpec = tween(400), initialAlpha = 0.0f) togetherWith
                        fadeOut(animationSpec = tween(500), targetAlpha = 0f)
                },
                label = "riderImage",
                content = { targetState ->
                    AsyncImage(
                        model = targetState,
                        contentDescription = null,
                    )
                },
            )
        }
    }
}

@Composable
fun TipsChips(
    chips: List<ChipDescriptor>,
    isFirstInteraction: MutableState<Boolean>,
    chipSelected: MutableState<Int?>,
    onChipSelect: (Int, Boolean) -> Unit,
) {
    Box(
        modifier = Modifier.padding(
            top = fenixSizingTheme.spacingComponentLarge,
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The carousel scope's chips call receives the same selected and first-interaction states,
        // and it reports clicks as an index plus a checked flag to onChipSelect.
        CheckoutSummaryChipCarousel(type = FenixChipType.CHOICE) {
            chips(
                chips = chips,
                selected = chipSelected,
                isFirstInteraction = isFirstInteraction,
                onSelect = onChipSelect,
            )
        }
    }
}

@Composable
fun TipsConsent(consent: ConsentData?) {
    // A null consent renders nothing, not even the padding.
    consent?.let {
        Row(
            modifier = Modifier.padding(
                top = fenixSizingTheme.spacingComponentXlarge,
                end = fenixSizingTheme.spacingComponent2xlarge,
                bottom = fenixSizingTheme.spacingComponentMedium,
            ),
        ) {
            // The consent text always uses the fixed base-medium primary style, whatever style the
            // consent data might carry.
            val text = CHSAtomText(it.text, TextStyle("textBaseMedium", "textColorPrimary"))
            text.Render(
                Modifier
                    .testTag("consentText")
                    .weight(1f)
                    .align(Alignment.CenterVertically),
            )
            // Each right-side item renders after the text, centred vertically. Because the text is
            // weighted, these items get their natural width and the text wraps into what remains.
            it.contentRight?.forEach { actionData ->
                actionData.Content(
                    Modifier
                        .testTag("consentContentRight")
                        .align(Alignment.CenterVertically),
                )
            }
        }
    }
}
