/*
 * Maps button data onto a themed Fenix button with horizontal padding. A missing hierarchy or size
 * falls back to Primary or Large, and missing text becomes an empty string. A click passes the
 * data's action to the event trigger.
 */
package com.renretix.checkout_summary.ui.components.button

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.checkout_summary.data.model.components.button.FenixButtonHierarchy
import com.renretix.checkout_summary.data.model.components.button.FenixButtonSize
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import ef0.ButtonComponentData
import ug0.EventTrigger

@Composable
internal fun ButtonComponentView(buttonComponentData: ButtonComponentData, onComponentsEventTrigger: EventTrigger) {
    // The enabled flag is read once when first composed, because remember has no key, so a later
    // isEnabled in new buttonComponentData does not change it here.
    val isCallToActionEnabled = remember {
        mutableStateOf(buttonComponentData.isEnabled)
    }

    // A null hierarchy gives Primary, and so does a null result from fromValue; size below follows
    // the same rule with Large.
    val hierarchy = buttonComponentData.hierarchy?.let { FenixButtonHierarchy.fromValue(it) }
        ?: FenixButtonHierarchy.Primary
    val size = buttonComponentData.size?.let { FenixButtonSize.fromValue(it) }
        ?: FenixButtonSize.Large

    FenixTheme {
        InternalSummaryFenixButton(
            modifier = Modifier
                .padding(
                    start = fenixSizingTheme.spacingComponentXlarge,
                    end = fenixSizingTheme.spacingComponentXlarge
                )
                .testTag("buttonComponent"),
            internalSummaryFenixButtonData = InternalSummaryFenixButtonData(
                hierarchy = hierarchy,
                size = size,
                width = fenixSizingTheme.fillParent,
                text = buttonComponentData.text.orEmpty(),
                isEnabled = isCallToActionEnabled.value,
                isLoading = false,
            )
        ) {
            // The action is forwarded unchanged, and the button neither disables itself nor shows
            // loading afterwards, because isLoading is fixed at false.
            onComponentsEventTrigger.trigger(buttonComponentData.action)
        }
    }
}
