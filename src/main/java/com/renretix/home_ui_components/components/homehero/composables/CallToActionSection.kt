package com.renretix.home_ui_components.components.homehero.composables

import androidx.compose.runtime.Composable
import calltoaction.CallToActionData
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle

@Composable
fun CtaSection(
    cta: CallToActionData,
    onClick: () -> Unit
) {
    // Highlighted calls to action get the highlighted button style; all others use the regular
    // style.
    val style = if (cta.isHighlighted) {
        ButtonStyle.highlighted()
    } else {
        ButtonStyle.regular()
    }
    FenixButton(
        style = style,
        text = cta.text,
        onClick = onClick
    )
}
