/*
 * Shows a caller-supplied amount with a disclaimer text below it, stacked in a horizontally
 * centred column.
 */
package com.renretix.user_checkin_dynamic.delivery.views.components.highlight_card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renretix.fenix.patterns.DisplayAmountType
import com.renretix.fenix.patterns.FenixDisplayAmount
import com.renretix.fenix.system.FenixDisclaimer

@Composable
fun HighlightCard(
    modifier: Modifier = Modifier,
    amount: String,
    description: String
) {
    // The caller's modifier is extended with fillMaxWidth, so the column spans the available width
    // and both children are centred within it.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title is null and the type is WITHOUT_ACTION, so the caller only chooses the amount
        // string.
        FenixDisplayAmount(
            title = null,
            amount = amount,
            amountLabel = "",
            type = DisplayAmountType.WITHOUT_ACTION
        )
        FenixDisclaimer(
            text = description,
        )
    }
}
