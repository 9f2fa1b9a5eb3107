/*
 * Shows a centered CVV entry block: a caption above a large numeric code input. The typed digits
 * are stored in a MutableState that the caller owns, so the caller reads the code and checks how
 * many digits it has. The caller also sets how many digit cells are shown.
 */
package com.renretix.fintech_challenges.entercvvredesign.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixCodeInput
import com.renretix.fenix.molecules.FenixCodeInputKeyboardType
import com.renretix.fenix.molecules.FenixCodeInputSize
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

@Composable
fun FintechChallengesCvvInput(
    title: String?,
    inputCode: MutableState<String>,
    length: Int
) {
    Column(
        modifier = Modifier.padding(bottom = 16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing02),
    ) {
        // A null title is shown as empty text, so the text element is still placed and the spacing
        // below it still applies.
        FenixText(
            text = title ?: "",
            typography = ThemeScope.typographies.textBaseMedium,
            color = fenixColorTheme.textColorPrimary
        )
        // Each edit is written back into inputCode, so the value shown always comes from that
        // state. onFulfilled is an empty lambda, so filling all length cells triggers nothing
        // here.
        FenixCodeInput(
            value = inputCode.value,
            onValueChange = { inputCode.value = it },
            onFulfilled = {},
            elementCount = length,
            size = FenixCodeInputSize.Large,
            keyboardType = FenixCodeInputKeyboardType.Number
        )
    }
}
