/*
 * Draws one selectable offline payment instrument as a Compose row with a radio button, an
 * optional icon, a title and an optional action link, followed by optional description, tag and
 * cash-amount lines. OfflineInstrumentView is the entry point, and the three smaller composables
 * render its secondary lines and its error badge. Selection is never changed locally: every click
 * on an enabled instrument goes out through ComponentsEvent, and the caller is expected to update
 * checkedState in response. When the instrument is disabled, a half-transparent white layer covers
 * the content, and an error badge can sit on top of it.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.offlineinstrument

import androidx.appcompat.widget.i0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renretix.fenix.atoms.FenixRadioButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.paymenttag.renderPaymentTag
import formatter.AmountFormatter
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.offlineinstrument.OfflineInstrument
/**
 * Full-width red feedback badge with 16dp side margins and centered inverted text, shown only for
 * disabled instruments.
 */
@Composable
fun OfflineInstrumentErrorTag(text: String) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .background(
                color = FenixColorTheme.shapeColorSurfaceFeedbackError,
                shape = RoundedCornerShape(FenixSizingTheme.borderRadius02)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FenixText(
            text = text,
            modifier = Modifier.testTag("offlineInstrumentDisabledErrorTag"),
            style = ThemeScope.typographies.textHighlightSmall,
            color = FenixColorTheme.textColorInverted
        )
    }
}

/**
 * Indents the payment tag so it lines up with the title. clearAndSetSemantics replaces whatever
 * semantics renderPaymentTag emits, so a screen reader announces only the tag text.
 */
@Composable
fun OfflineInstrumentTag(text: String, style: String, morePadding: Boolean) {
    Box(
        modifier = Modifier
            .padding(start = if (morePadding) 92.dp else 48.dp, top = 4.dp)
            .wrapContentHeight()
            .wrapContentWidth()
            .testTag("offlineInstrumentTag")
            .clearAndSetSemantics {
                contentDescription = text
            }
    ) {
        renderPaymentTag(
            text = text,
            style = style
        )
    }
}

/**
 * Secondary grey text line, indented by the same rule as OfflineInstrumentTag so that descriptions
 * and tags share a left edge.
 */
@Composable
fun OfflineInstrumentTextDescription(text: String, testTag: String, morePadding: Boolean) {
    FenixText(
        text = text,
        modifier = Modifier
            .padding(start = if (morePadding) 92.dp else 48.dp, end = 16.dp)
            .testTag(testTag),
        style = ThemeScope.typographies.textBaseSmall,
        color = FenixColorTheme.textColorSecondary
    )
}

/**
 * checkedState is owned by the caller and is only read here, for the radio button and the
 * accessibility label. amountState supplies an optional cash amount and a fallback description.
 */
@Composable
fun OfflineInstrumentView(
    offlineInstrument: OfflineInstrument,
    checkedState: MutableState<Boolean>,
    amountState: MutableState<OfflineInstrumentAmountState>,
    onComponentsEvent: ComponentsEvent
) {
    // remember has no key, so the MutableState instance seen on first composition is kept for as
    // long as this composable stays in the composition, even if a different instance is passed
    // later.
    val amount = remember { amountState }

    FenixTheme {
        // The 16dp top padding leaves room for the error badge, which is pulled up by 4dp. It
        // depends only on errorTag, not on enabled, so an enabled instrument with a shown errorTag
        // still gets the gap.
        val containerPadding = if (offlineInstrument.instrument.errorTag != null && offlineInstrument.instrument.errorTag.show == true) {
            Modifier.padding(top = 16.dp)
        } else {
            Modifier.padding(0.dp)
        }

        // The Box stacks its children in order: the content Column first, then the disabled
        // overlay and the error badge on top of it.
        Box(
            modifier = containerPadding
        ) {
            Column(
                modifier = Modifier
                    .clickable {
                        if (offlineInstrument.instrument.enabled) {
                            onComponentsEvent.onInstrumentSelected(offlineInstrument.instrument, 0, false)
                        }
                    }
                    .padding(top = 22.dp, bottom = 22.dp)
                    .testTag("offlineInstrumentLayout")
                    .semantics(mergeDescendants = true) {
                        // mergeDescendants makes the row a single accessibility node. Its
                        // description is rebuilt from checkedState on each recomposition, and the
                        // radio button clears its own semantics so it is not announced twice.
                        contentDescription = if (checkedState.value) {
                            "Seleccionado"
                        } else {
                            "No seleccionado"
                        }
                    },
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(start = 16.dp, end = 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1F) lets this group take all leftover width, so the trailing button
                    // keeps its natural size at the right edge.
                    Row(
                        modifier = Modifier
                            .weight(1F),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The radio button is passed enabled = false and carries no semantics. Its
                        // onCheckedChange sends the same guarded event as the row click.
                        FenixRadioButton(
                            modifier = Modifier
                                .width(20.dp)
                                .height(20.dp)
                                .clearAndSetSemantics { }
                                .testTag("offlineInstrumentRadioButton"),
                            checked = checkedState,
                            enabled = false,
                            onCheckedChange = {
                                if (offlineInstrument.instrument.enabled) {
                                    onComponentsEvent.onInstrumentSelected(offlineInstrument.instrument, 0, false)
                                }
                            }
                        )
                        // The icon is drawn only for a non-null, non-empty URL. The same check
                        // sets morePadding for the lines below.
                        if (offlineInstrument.instrument.icon != null && offlineInstrument.instrument.icon.length > 0) {
                            AsyncImage(
                                model = offlineInstrument.instrument.icon,
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 12.dp)
                                    .height(24.dp)
                                    .width(32.dp)
                                    .testTag("offlineInstrumentIcon")
                            )
                        }
                        // A null title renders as empty text. maxLines = 1 keeps the row one line
                        // high.
                        FenixText(
                            text = offlineInstrument.instrument.title ?: "",
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .testTag("offlineInstrumentTitle"),
                            style = ThemeScope.typographies.fontSubtitleHighcontrastSentenceMedium,
                            color = ThemeScope.colors.textColorPrimary,
                            maxLines = 1
                        )
                    }
                    // The action link only appears when the instrument has a button. A null button
                    // text renders as empty.
                    offlineInstrument.instrument.button?.let {
                        FenixText(
                            text = it.text ?: "",
                            modifier = Modifier
                                .testTag("offlineInstrumentButton")
                                .clickable {
                                    // The instrument is selected before the button action is sent,
                                    // and only when the instrument is enabled.
                                    if (offlineInstrument.instrument.enabled) {
                                        // The selection event is sent first, then the button event
                                        // with the instrument id and the button's action.
                                        onComponentsEvent.onInstrumentSelected(offlineInstrument.instrument, 0, false)
                                        onComponentsEvent.onInstrumentButtonClicked(offlineInstrument.instrument.id, it.action)
                                    }
                                },
                            style = ThemeScope.typographies.fontLabelHighercontrastUnderlineMedium,
                            color = FenixColorTheme.textColorActionEnabledLoud
                        )
                    }
                }
                // Indent worked example: 16dp row start plus 20dp radio plus 12dp gap gives 48dp.
                // With an icon, another 12dp gap and 32dp of icon width give 92dp, so the text
                // starts under the title.
                offlineInstrument.instrument.description?.let { description ->
                    OfflineInstrumentTextDescription(
                        text = description,
                        testTag = "offlineInstrumentDescription",
                        morePadding = offlineInstrument.instrument.icon != null &&
                                offlineInstrument.instrument.icon.length > 0
                    )
                }
                // text is read from the smart-cast it, while style is read again from
                // instrument.tag. Both refer to the same non-null tag.
                offlineInstrument.instrument.tag?.let {
                    OfflineInstrumentTag(
                        text = it.text,
                        style = offlineInstrument.instrument.tag.style,
                        morePadding = offlineInstrument.instrument.icon != null &&
                                offlineInstrument.instrument.icon.length > 0
                    )
                }
                // The cash line appears only when the amount state holds an amount. The
                // instrument's own cashDescription takes priority over the description in the
                // amount state.
                amount.value.amount?.let { value ->
                    val description = offlineInstrument.instrument.cashDescription
                        ?: amount.value.description
                    val descriptionWithAmount = i0_2.o(
                        description,
                        AmountFormatter.format(value.toDouble())
                    )
                    OfflineInstrumentTextDescription(
                        text = descriptionWithAmount,
                        testTag = "offlineInstrumentCashDescription",
                        morePadding = offlineInstrument.instrument.icon != null &&
                                offlineInstrument.instrument.icon.length > 0
                    )
                }
            }
            // Both layers are drawn after the Column, so they paint over it.
            if (!offlineInstrument.instrument.enabled) {
                // Translucent white overlay that dims the disabled instrument
                Box(
                    modifier = Modifier
                        .testTag("offlineInstrumentDisabledView")
                        .matchParentSize()
                        .alpha(0.5f)
                        .background(Color.White)
                ) {
                }
                // Inside the disabled branch, the error tag is drawn only when errorTag is
                // non-null and show == true, matching the top padding above.
                offlineInstrument.instrument.errorTag?.takeIf { it.show == true }?.let {
                    // The -4dp offset lifts the badge into the 16dp top gap, so it overlaps the
                    // top edge of the dimmed content.
                    Box(
                        modifier = Modifier.offset(y = (-4).dp)
                    ) {
                        OfflineInstrumentErrorTag(text = it.text)
                    }
                }
            }
        }
    }
}
