/*
 * Renders the checkout summary's call-to-action button, labelled with the component's amount plus
 * the selected tip. A tap runs every action in the component's action list with the current
 * Context. It then clears the enabled flag and launches a coroutine that sets it back after
 * delayInMillis. While isLoadingButton is true, a second Box the size of the outer Box is drawn
 * over the button.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.call_to_action

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.ButtonComponentData
import formatters.formatDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SummaryButton(
    buttonComponentData: ButtonComponentData,
    isLoadingButton: Boolean,
    currencySymbol: String,
    tipSelected: Double,
    delayInMillis: Long = 3000L,
) {
    // Read during composition so each action's invoke gets the Context of the screen showing the
    // button.
    val context: Context = LocalContext.current
    // This scope is cancelled when SummaryButton leaves the composition, which also cancels any
    // pending re-enable.
    val buttonScope: CoroutineScope = rememberCoroutineScope()
    // Remembered so the flag survives recomposition; it starts true, so the button is enabled on
    // first display.
    var isCallToActionEnabled: Boolean by remember {
        mutableStateOf(value = true)
    }
    // A null amount gives an empty price. Otherwise amount plus tip (for example 10.0 + 2.5 =
    // 12.5) goes through formatDecimal, prefixed by currencySymbol, or "$" when that is empty.
    val price: String = buttonComponentData.amount?.plus(tipSelected)?.let { value: Double ->
        currencySymbol.ifEmpty { "$" }.plus(formatDecimal(value))
    }.orEmpty()
    val text: String = buttonComponentData.formatText(price = price)
    Box {
        FenixButton(
            style = ButtonStyle.fill(),
            text = text,
            modifier = Modifier
                .padding(all = fenixSizingTheme.spacingComponentXlarge)
                .testTag(tag = "ButtonCTA"),
            sizingTheme = fenixSizingTheme.fillParent,
            enabled = isCallToActionEnabled,
            isLoading = isLoadingButton,
            onClick = {
                buttonComponentData.actions.forEach { fintechAction ->
                    fintechAction.invoke(context)
                }
                // Disable the button until the delay has passed
                isCallToActionEnabled = false
                buttonScope.launch {
                    delay(timeMillis = delayInMillis)
                    // Writing the state triggers recomposition, which passes enabled = true to
                    // FenixButton again.
                    isCallToActionEnabled = true
                }
            },
        )
        // Transparent overlay covering the button while it is loading
        Box(
            modifier = Modifier
                .testTag(tag = "blockedLayout")
                .then(
                    if (isLoadingButton) {
                        // matchParentSize takes the outer Box's size, which is set by FenixButton
                        // alone, so this layer spans the whole button.
                        Modifier
                            .matchParentSize()
                            .background(
                                color = Color.Transparent,
                                shape = RectangleShape,
                            )
                            .clickable(
                                enabled = false,
                                onClick = {},
                            )
                    } else {
                        // When not loading, the overlay has no size modifier and no content.
                        Modifier
                    }
                ),
        )
    }
}
