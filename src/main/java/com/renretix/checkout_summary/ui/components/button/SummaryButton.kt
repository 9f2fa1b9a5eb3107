/*
 * Draws a full-width, themed call-to-action from a BottomNavigationService and runs that service's
 * actions when tapped. After a tap, the button disables itself and re-enables after a delay, so
 * quick repeat taps cannot fire the actions twice. The enabled flag is remembered Compose state,
 * and the button reads it while rendering.
 */
package com.renretix.checkout_summary.ui.components.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.renretix.action_bar.services.flags.BottomNavigationService
import com.renretix.checkout_summary.data.model.components.button.FenixButtonHierarchy
import com.renretix.checkout_summary.data.model.components.button.FenixButtonSize
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SummaryButton(
    buttonComponentData: BottomNavigationService,
    isLoadingButton: Boolean,
    delayInMillis: Long = 800,
    buttonScope: CoroutineScope = rememberCoroutineScope(),
) {
    // The remember block has no keys, so isEnabled is read only on first composition; later
    // changes to buttonComponentData.isEnabled do not reset this state.
    val isCallToActionEnabled = remember { mutableStateOf(buttonComponentData.isEnabled) }
    val context = LocalContext.current
    // A null hierarchy falls back to Primary and a null size falls back to Large, so a service
    // without styling still renders a standard button.
    val hierarchy = buttonComponentData.hierarchy?.let { FenixButtonHierarchy.fromValue(it) } ?: FenixButtonHierarchy.Primary
    val size = buttonComponentData.size?.let { FenixButtonSize.fromValue(it) } ?: FenixButtonSize.Large

    FenixTheme {
        Box(
            modifier = Modifier,
        ) {
            InternalSummaryFenixButton(
                modifier = Modifier
                    .padding(fenixSizingTheme.spacingComponentXlarge)
                    .testTag("summary_button_tag"),
                data = InternalSummaryFenixButtonData(
                    hierarchy = hierarchy,
                    size = size,
                    buttonSize = fenixSizingTheme.fillParent,
                    text = buttonComponentData.text ?: "",
                    enabled = isCallToActionEnabled.value,
                    isLoading = isLoadingButton
                ),
                onClick = {
                    isCallToActionEnabled.value = false
                    buttonComponentData.actions?.forEach {
                        // Actions run synchronously in list order on the click, each receiving the
                        // Context captured during composition.
                        it.invoke(context)
                    }
                    // The button stays disabled until the delay has elapsed
                    buttonScope.launch {
                        // With the default delayInMillis of 800, a tap at time 0 keeps the button
                        // disabled until about 800 ms. If buttonScope is cancelled first, the
                        // re-enable step does not run.
                        delay(delayInMillis)
                        isCallToActionEnabled.value = true
                    }
                },
            )
        }
    }
}
