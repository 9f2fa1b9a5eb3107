/*
 * Shows a blocking loading overlay. While showLoading is true, a modal dialog in the Fenix theme
 * holds a 60 dp light-gray circular spinner. While it is false, nothing is composed.
 */
package com.renretix.fintech_challenges.getcvvinkeystore.presentation.view

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.renretix.fenix_foundation.foundations.theme.FenixTheme

@Composable
internal fun FintechChallengesProgressBar(showLoading: Boolean) {
    // The dialog leaves composition as soon as showLoading turns false. That is the only way this
    // overlay closes.
    if (showLoading) {
        FenixTheme {
            // The empty dismiss callback and the disabled back-press and outside-tap dismissal
            // stop the user from closing the spinner themselves.
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                ),
            ) {
                CircularProgressIndicator(
                    color = Color.LightGray,
                    modifier = Modifier.size(60.dp),
                )
            }
        }
    }
}
