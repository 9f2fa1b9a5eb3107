/*
 * Shows the payment title text with 16dp side padding, followed by a large fixed spacer.
 */
package com.renretix.checkout_summary.ui.components.paymenttitle

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import textstyle.getTextStyle
import textstyle.toColor
import titledata.PaymentTitleData

@Composable
fun PaymentTitleView(paymentTitleData: PaymentTitleData) {
    // Each missing part falls back on its own. Absent text shows an empty string, absent scoped
    // style uses "textTitleMedium", and absent colour uses "textColorPrimary".
    FenixText(
        modifier = Modifier.testTag("paymentTitle").padding(start = 16.dp, end = 16.dp),
        text = paymentTitleData.textData?.text.orEmpty(),
        style = (paymentTitleData.textData?.style?.scoped ?: "textTitleMedium").getTextStyle(),
        color = (paymentTitleData.textData?.style?.color ?: "textColorPrimary").toColor()
    )
    // The spacer is always added, even when the text is empty.
    Spacer(modifier = Modifier.height(FenixSizingTheme.spacingComponentLarge))
}
