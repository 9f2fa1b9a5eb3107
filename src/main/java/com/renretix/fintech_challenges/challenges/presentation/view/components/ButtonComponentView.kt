/*
 * Draws a themed button from a ButtonComponent's data, which sets its style, icon layout and
 * width. Its enabled flag comes from state owned by the caller, and a click reports the
 * component's value to the event handler.
 */
package com.renretix.fintech_challenges.challenges.presentation.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.actionview.ButtonComponent
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fintech_challenges.challenges.presentation.view.ChallengeComponentsEvent
import icons.IconResolver

@Composable
fun ButtonComponentView(
    buttonComponent: ButtonComponent,
    buttonAvailability: MutableState<Boolean>,
    onComponentsEvent: ChallengeComponentsEvent,
) {
    // Only "SECONDARY" selects the secondary style; a null style or any other string, such as
    // "TERTIARY", falls back to primary.
    val buttonStyle = when (buttonComponent.data?.style) {
        "PRIMARY" -> ButtonStyle.primary
        "SECONDARY" -> ButtonStyle.secondary
        else -> ButtonStyle.primary
    }

    FenixTheme {
        // Reading buttonAvailability.value here ties the enabled flag to the presenter's state, so
        // a change there recomposes this button. A missing icon reaches the resolver as an empty
        // string, and a missing value reaches onAction as null.
        FenixButton(
            style = buttonStyle,
            text = buttonComponent.data?.text ?: "",
            anatomy = if (buttonComponent.data?.icon == null) FenixButtonAnatomy.Default else FenixButtonAnatomy.LeftIcon,
            icon = IconResolver.resolve(buttonComponent.data?.icon ?: "", "outline"),
            // Without an icon the button fills the parent width
            size = if (buttonComponent.data?.icon.isNullOrEmpty()) ThemeScope.sizes.fillParent else null,
            enabled = buttonAvailability.value,
            modifier = Modifier.padding(top = 5.dp)
                .fillMaxWidth(1f)
                .wrapContentSize()
                .testTag("buttonComponentView"),
            onClick = { onComponentsEvent.onAction(buttonComponent.data?.value) }
        )
    }
}
