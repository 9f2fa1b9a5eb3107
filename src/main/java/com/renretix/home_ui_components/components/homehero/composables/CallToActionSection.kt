/*
 * Shows a call-to-action button whose style depends on the CTA's highlight flag: primary medium
 * when highlighted, secondary medium otherwise. The text and click callback are passed through
 * unchanged.
 */
package com.renretix.home_ui_components.components.homehero.composables

import androidx.compose.runtime.Composable
import com.renretix.home_ui_components.components.displayblock.dto.CtaDTO
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle

@Composable
fun CtaSection(
    cta: CtaDTO,
    onClick: () -> Unit
) {
    val style = if (cta.isHighlighted) {
        ButtonStyle.buttonPrimaryMediumDefault()
    } else {
        ButtonStyle.buttonSecondaryMediumDefault()
    }
    FenixButton(
        style = style,
        text = cta.text,
        onClick = onClick
    )
}
