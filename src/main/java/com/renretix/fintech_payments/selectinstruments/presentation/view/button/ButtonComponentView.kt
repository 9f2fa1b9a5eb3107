/*
 * Renders a server-described button as a full-width themed button and maps its style string to a
 * theme style. The caller owns the enabled flag as shared state, and each click forwards the
 * button's action, which may be null, to the event handler.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.actionview.ButtonComponent
@Composable
fun ButtonComponentView(buttonComponent: ButtonComponent, buttonAvailability: MutableState<Boolean>, onComponentsEvent: ComponentsEvent) {
    // A null button or null style falls through to the else branch and gets the primary style.
    val style = resolveButtonStyle(buttonComponent.button?.style)
    FenixTheme {
        FenixButton(
            style = style,
            text = buttonComponent.button?.text ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag("buttonComponentView"),
            width = ThemeScope.sizes.fillParent,
            enabled = buttonAvailability.value,
            onClick = {
                onComponentsEvent.onButtonClick(buttonComponent.button?.action)
            },
        )
    }
}

/**
 * Matching is exact and case-sensitive, so a value such as "primary" or any unknown string also
 * gets the primary style.
 */
@Composable
fun resolveButtonStyle(value: String?) = when (value) {
    "PRIMARY" -> ButtonStyle.primary()
    "SECONDARY" -> ButtonStyle.secondary()
    "TERTIARY" -> ButtonStyle.tertiary()
    else -> ButtonStyle.primary()
}
