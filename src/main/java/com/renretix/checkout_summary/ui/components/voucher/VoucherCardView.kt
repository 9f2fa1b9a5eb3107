/*
 * Draws a voucher as a full-width card with a stroked border, holding a text column on the left
 * and, only when the voucher has a toggle, a switch on the right. A null voucher or a missing
 * field falls back to empty text and the default TextStyle style and colour, so the card still
 * lays out. The caller owns the switch state through checkedState. Toggling runs the voucher's
 * checked or unchecked action list, passing each action the current context.
 */
package com.renretix.checkout_summary.ui.components.voucher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.renretix.checkout_summary.ui.components.chsswitch.CHSSwitch
import com.renretix.fenix.atoms.FenixCard
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import kotlinx.coroutines.g0_2
import p1.n0_2
import qw1.a_2
import textmodel.TextStyle
import vouchercard.VoucherCard

@Composable
fun VoucherCardView(
    voucherCard: VoucherCard?,
    checkedState: n0_2<Boolean>,
) {
    // Read once during composition because the switch callbacks run later, outside composition,
    // and still need a context to give each action.
    val context = LocalContext.current

    Box(
        modifier = Modifier.padding(bottom = getFenixSizingTheme().spacingComponentXlarge),
    ) {
        FenixCard(
            // 0.5dp stroke in the card shape, then clipped to the same shape
            modifier = g0_2.l(
                a_2.f(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.CenterVertically),
                    0.5.dp,
                    getFenixColorTheme().shapeColorStrokePrimary,
                    VoucherCardShape(),
                ),
                VoucherCardShape(),
            ),
        ) {
            Row(
                modifier = Modifier.padding(
                    top = getFenixSizingTheme().spacingComponentLarge,
                    bottom = getFenixSizingTheme().spacingComponentLarge,
                ),
            ) {
                // In a Row, weight(1f) gives this column whatever width remains after the switch
                // box is measured, so long text wraps or truncates instead of pushing the switch
                // off the card.
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = getFenixSizingTheme().spacing20,
                            end = getFenixSizingTheme().spacingComponentSmall,
                        )
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // Style and colour fall back separately, so a title with text but no style
                    // uses both defaults. minLines = 1 keeps one line of height even when the text
                    // is empty.
                    FenixText(
                        text = voucherCard?.title?.text ?: "",
                        modifier = Modifier.testTag("VoucherCardTitle"),
                        style = voucherCard?.title?.style?.toFenixStyle() ?: TextStyle.defaultFenixStyle(),
                        color = voucherCard?.title?.style?.toTextColor() ?: TextStyle.defaultTextColor(),
                        maxLines = 1,
                        minLines = 1,
                    )
                    // The subtitle takes one or two lines. Because of minLines, it still reserves
                    // one line when the voucher has no subtitle.
                    FenixText(
                        text = voucherCard?.subtitle?.text ?: "",
                        modifier = Modifier.testTag("VoucherCardSubTitle"),
                        style = voucherCard?.subtitle?.style?.toFenixStyle() ?: TextStyle.defaultFenixStyle(),
                        color = voucherCard?.subtitle?.style?.toTextColor() ?: TextStyle.defaultTextColor(),
                        maxLines = 2,
                        minLines = 1,
                    )
                }
                // The box is composed even without a toggle, so the column layout stays the same
                // either way.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = getFenixSizingTheme().spacingComponent3xlarge),
                ) {
                    // When the action lists are null, the safe calls skip them and nothing runs.
                    // Otherwise the actions run in list order.
                    voucherCard?.toggle?.let {
                        CHSSwitch(
                            data = it.data,
                            checkedState = checkedState,
                            onChecked = { it.onCheckedActions?.forEach { action -> action.invoke(context) } },
                            onUnChecked = { it.onUncheckedActions?.forEach { action -> action.invoke(context) } },
                        )
                    }
                }
            }
        }
    }
}
