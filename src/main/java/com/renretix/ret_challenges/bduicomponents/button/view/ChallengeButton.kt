/*
 * Renders a challenge button from its content: the content's hierarchy picks a large primary,
 * secondary or tertiary style, and the text, padding and click callback are passed to FenixButton.
 */
@file:JvmName("ChallengeButtonViewKt")

package com.renretix.ret_challenges.bduicomponents.button.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.ret_challenges.bduicomponents.button.service.ChallengeButtonHierarchy
import com.renretix.ret_challenges.bduicomponents.button.service.ChallengeButtonItemContent

@Composable
fun ChallengeButton(
    modifier: Modifier = Modifier,
    buttonContent: ChallengeButtonItemContent,
    enabled: Boolean = true,
    onclick: (() -> Unit)? = null,
) {
    // Any hierarchy other than the three listed falls back to the primary style, so unknown values
    // still render a button.
    val buttonStyle = when (buttonContent.hierarchy) {
        ChallengeButtonHierarchy.HIERARCHY_PRIMARY -> ButtonStyle.buttonPrimaryLargeDefault()
        ChallengeButtonHierarchy.HIERARCHY_SECONDARY -> ButtonStyle.buttonSecondaryLargeDefault()
        ChallengeButtonHierarchy.HIERARCHY_TERTIARY -> ButtonStyle.buttonTertiaryLargeDefault()
        else -> ButtonStyle.buttonPrimaryLargeDefault()
    }

    // A null text shows as an empty label; horizontal spacing is added on top of the caller's
    // modifier, and the button fills its parent's width.
    FenixButton(
        style = buttonStyle,
        text = buttonContent.text.orEmpty(),
        modifier = modifier
            .padding(
                horizontal = FenixSizingTheme.spacing08,
                vertical = FenixSizingTheme.spacing0
            ),
        size = FenixSizingTheme.fillParent,
        // Only the primary style honours [enabled]; the other styles are always enabled.
        enabled = if (buttonStyle == ButtonStyle.buttonPrimaryLargeDefault()) enabled else true,
        onClick = onclick
    )
}
