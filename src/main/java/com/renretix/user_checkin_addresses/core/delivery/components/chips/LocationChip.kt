/*
 * Renders a selectable chip whose colours, sizes and text style come from a ChipButtonStyle picked
 * by chip type. The theme resolves in three steps: type picks the style, enabled picks the base
 * state, then pressed or checked refines it. One MutableInteractionSource is shared by the hover,
 * focus and click modifiers, and the pressed state read back from it drives the theme.
 * Accessibility text is built from the type and checked state.
 */
package com.renretix.user_checkin_addresses.core.delivery.components.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ChipButtonStyle
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme

@Composable
fun LocationChip(
    text: String,
    type: FenixChipType,
    enabled: Boolean = true,
    isChecked: Boolean,
    rightIconCustomizable: IconTheme.Icon? = null,
    onCLick: (() -> Unit)? = null,
    ) {
    // remember keeps one source across recompositions; a fresh one would drop an in-progress press
    // and isPressed would never stay true.
    val interactionSource = remember { MutableInteractionSource() }
    // A change in isPressed triggers recomposition, which recomputes themeModifier below.
    val isPressed by interactionSource.collectIsPressedAsState()

    val style = when (type){
        FenixChipType.ACTION -> ChipButtonStyle.action()
        FenixChipType.FILTER -> ChipButtonStyle.filter()
        FenixChipType.CHOICE -> ChipButtonStyle.choice()
    }
    val defaultStatus = when {
        enabled -> ChipButtonStyle.State.enabled
        else -> ChipButtonStyle.State.disabled
    }

    val defaultTheme = style.forState(defaultStatus)

    // Pressed takes priority over checked, so a checked chip held down shows the pressed theme and
    // returns to selected on release. Presses come only from the clickable added when enabled, so
    // a disabled chip never shows pressed.
    val themeModifier = when {
        isPressed -> defaultTheme.forState(ChipButtonStyle.State.pressed)
        isChecked -> defaultTheme.forState(ChipButtonStyle.State.selected)
        else -> defaultTheme
    }

    val shape = RoundedCornerShape(themeModifier.cornerRadius())

    // Only FILTER and CHOICE append a selection suffix; for example, FILTER with isChecked true
    // yields "Botón de filtro, Seleccionado".
    val semanticsAction = when(type){
        FenixChipType.ACTION -> "Botón de acción"
        FenixChipType.FILTER -> "Botón de filtro" +
            if(isChecked) ", Seleccionado" else ", No seleccionado"
        FenixChipType.CHOICE -> "Boton de selección" +
            if(isChecked) ", Seleccionado" else ", No seleccionado"
    }

    var chipSemantics =
        Modifier
            .semantics {
                contentDescription = semanticsAction
                this.text = AnnotatedString(semanticsAction)
                // The state description carries the visible chip text after a fixed prefix,
                // whatever the chip type.
                stateDescription = "Boton de selección $text"
            }
            .wrapContentWidth()
            .wrapContentWidth()
            .background(color = themeModifier.backgroundColor(), shape = shape)
            .wrapContentHeight()
            .wrapContentWidth()
            .hoverable(interactionSource = interactionSource, enabled = true)
            .focusable(interactionSource = interactionSource)
    // An enabled chip stays clickable even without a click handler
    if(enabled){
        // indication = null removes the default ripple, so press feedback comes only from the
        // pressed theme colours.
        chipSemantics = chipSemantics.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            onClick = { onCLick?.invoke() }

        )
    }
    // The border is added only for a non-zero width, and after the background, so it draws on top
    // of the filled shape.
    if (themeModifier.borderWidth() != 0.dp) {
        chipSemantics = chipSemantics.border(themeModifier.borderWidth(), themeModifier.borderColor(), shape)
    }

    // Height is fixed by the theme while width wraps its content: start padding, text, optional
    // spacing and icon, then end padding.
    Row(
        modifier = chipSemantics.height(themeModifier.height()),
        verticalAlignment = Alignment.CenterVertically
    ){
        Spacer(Modifier.width(themeModifier.paddingStart()))
        FenixText(
            text = text,
            style = themeModifier.textStyle(),
            color = themeModifier.textColor()
        )
        // The icon spacing is added only together with the icon, so a chip without an icon has no
        // extra gap before its end padding.
        rightIconCustomizable?.let {
            Spacer(Modifier.width(themeModifier.iconSpacing()))
            FenixIcon( icon = it, size = themeModifier.iconSize(), color = ColorTheme.IconColor(themeModifier.iconColor()))
        }

        Spacer(Modifier.width(themeModifier.paddingEnd()))
    }
}
