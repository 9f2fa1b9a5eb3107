/*
 * Draws the voucher section of the checkout summary in Compose. VoucherView picks the visibility
 * to use, either from the latest result or from the configured data. It then wraps the section in
 * the theme and an animated show/hide, and draws the header and, only in full mode, the card.
 * VoucherHeaderView draws an optional icon, a title the result text can replace, and trailing
 * content. The state objects come from the caller, so changes made there cause a redraw here.
 */
package com.renretix.checkout_summary.ui.components.voucher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renretix.checkout_summary.data.model.ComponentVisibility
import com.renretix.checkout_summary.interactions.results.voucher.VoucherResult
import com.renretix.checkout_summary.ui.components.commons.SummaryIcon
import com.renretix.checkout_summary.ui.components.commons.SummaryText
import com.renretix.checkout_summary.ui.util.animateSummaryVisibility
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

import com.renretix.fintech_checkout.summary.domain.model.payment_methods.VoucherData
import vouchermodel.VoucherHeader

@Composable
fun VoucherHeaderView(voucherHeader: VoucherHeader, visibility: ComponentVisibility, titleResult: String?) {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The header animates its own visibility as well, using the same visibility it was given.
        animateSummaryVisibility(visible = ComponentVisibility.isVisible(visibility.value)) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon appears only in header-only mode, so the expanded view shows the header
                // without it.
                if (visibility == ComponentVisibility.ONLY_HEADER) voucherHeader.icon?.let {
                    SummaryIcon(
                        icon = it,
                        modifier = Modifier.padding(end = fenixSizingTheme.spacingComponentLarge)
                    )
                }
                // The result title replaces only the text of the configured title model. If either
                // the result title or the header title is null, the configured title is used
                // unchanged.
                SummaryText(
                    textModel = titleResult?.let { voucherHeader.title?.withText(it) }
                        ?: voucherHeader.title,
                    modifier = Modifier.weight(1f, true)
                )
                // Drawn after the weighted title, so the trailing content is pushed to the row's
                // end.
                voucherHeader.trailing.Content(Modifier)
            }
        }
    }
}

@Composable
fun VoucherView(
    voucherData: VoucherData,
    voucherResult: MutableState<VoucherResult.VoucherResultData?>,
    voucherCheckedState: MutableState<Boolean>
) {
    // A visibility sent back by the result overrides the configured one.
    val visibility: ComponentVisibility =
        voucherResult.value?.visibility?.let {
            // Any result value other than SHOW_FULL's maps to ONLY_HEADER, so a result can only
            // expand or collapse the section through this path, never hide it.
            if (it == ComponentVisibility.SHOW_FULL.value) ComponentVisibility.SHOW_FULL
            else ComponentVisibility.ONLY_HEADER
        } ?: voucherData.visibility
    // The value used is the presenter's own state object, so checkbox changes made in the card
    // and in onEvent land in the same state.
    val checkedState = voucherCheckedState

    FenixTheme {
        // The whole block, header included, disappears when the chosen visibility is not visible.
        animateSummaryVisibility(visible = ComponentVisibility.isVisible(visibility.value)) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(horizontal = fenixSizingTheme.spacingComponentXlarge)
            ) {
                VoucherHeaderView(
                    voucherHeader = voucherData.header,
                    visibility = visibility,
                    titleResult = voucherResult.value?.title
                )
                // The checkbox card exists only in full mode, and it shares the presenter's
                // checked state.
                if (visibility == ComponentVisibility.SHOW_FULL) VoucherCardView(
                    input = voucherData.card,
                    checkedState = checkedState
                )
            }
        }
    }
}
