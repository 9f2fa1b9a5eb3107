/*
 * Renders a one-line text chip whose look comes from a ChipButtonStyle that is picked by chip type
 * and then narrowed to a state. A single interaction source is shared by the hover, focus and
 * click modifiers, and its pressed flag feeds back into the style choice on each recomposition.
 * The style resolves in a fixed order: first the type, then enabled or disabled, then pressed or
 * selected. Semantics carry a type label with the checked status, and a test tag built from the
 * chip text.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ChipButtonStyle

/**
 * The text is both displayed and appended to the test tag. isChecked only affects the style and
 * the spoken status. onCLick may be null, in which case an enabled chip still takes clicks but
 * does nothing.
 */
@Composable
fun SummaryChip(
    text: String,
    type: FenixChipType,
    enabled: Boolean = true,
    isChecked: Boolean,
    onCLick: (() -> Unit)? = null,
) {
    // hoverable, focusable and clickable all report to this one source. Of those modifiers only
    // clickable emits press interactions, so a disabled chip, which gets no clickable, never
    // reports isPressed.
    val source = remember { MutableInteractionSource() }
    val isPressed by source.collectIsPressedAsState()

    // Base style for the chip type, then the enabled state, then pressed or selected on top.
    var chipButtonStyle: ChipButtonStyle = when (type) {
        FenixChipType.ACTION -> ChipButtonStyle.actionChip()
        FenixChipType.FILTER -> ChipButtonStyle.filterChip()
        FenixChipType.CHOICE -> chipButtonSummaryChoice()
    }

    chipButtonStyle = chipButtonStyle.withState(
        if (enabled) ChipButtonStyle.State.enabled
        else ChipButtonStyle.State.disabled
    )

    // Pressed wins over checked. The second withState is applied on top of the enabled or disabled
    // result, so with enabled=false and isChecked=true the calls pass disabled and then selected.
    chipButtonStyle = when {
        isPressed -> chipButtonStyle.withState(ChipButtonStyle.State.pressed)
        isChecked -> chipButtonStyle.withState(ChipButtonStyle.State.selected)
        else -> chipButtonStyle
    }

    // These locals take style fields under other names: padding holds height, iconSize holds
    // borderRadius, iconPaddingTop and iconPaddingBottom hold paddingStart and paddingEnd,
    // borderWidth holds borderColor and borderRadius holds borderWidth. Read the uses below by the
    // field each one holds.
    val typographyStyle = chipButtonStyle.typography
    val padding = chipButtonStyle.height
    val iconSize = chipButtonStyle.borderRadius
    val iconPaddingTop = chipButtonStyle.paddingStart
    val iconPaddingBottom = chipButtonStyle.paddingEnd
    val contentColor = chipButtonStyle.textColor
    val containerColor = chipButtonStyle.backgroundColor
    val borderWidth = chipButtonStyle.borderColor
    val borderRadius = chipButtonStyle.borderWidth

    val shape = RoundedCornerShape(iconSize)

    var interactiveModifier = Modifier
        .semantics {
            // contentDescription and text get the same string, which is the type label plus, for
            // filter and choice, the checked status. The tag uses the chip text, so text "Total"
            // gives "Boton de selección Total".
            val chipContentDescription = when (type) {
                FenixChipType.ACTION -> "Botón de acción"
                FenixChipType.FILTER -> "Botón de filtro" + if (isChecked) ", Seleccionado" else ", No seleccionado"
                FenixChipType.CHOICE -> "Boton de selección" + if (isChecked) ", Seleccionado" else ", No seleccionado"
            }
            contentDescription = chipContentDescription
            this.text = AnnotatedString(chipContentDescription)
            testTag = "Boton de selección $text"
        }
        .wrapContentHeight()
        .wrapContentHeight()
        .background(containerColor, shape)
        .wrapContentWidth()
        .wrapContentHeight()
        .hoverable(source, true)
        .focusable(interactionSource = source)
    // Click handling is attached only when enabled, and indication = null draws no ripple. Press
    // feedback therefore comes only from the pressed style chosen above.
    if (enabled) {
        interactiveModifier = interactiveModifier.clickable(interactionSource = source, indication = null) {
            onCLick?.invoke()
        }
    }

    // The border is added only when the style's borderWidth (held in borderRadius) is not zero. It
    // uses that width, the style's borderColor and the same rounded shape as the background. The
    // row height is the style's height.
    Row(
        modifier = (if (borderRadius != 0.dp) interactiveModifier.border(borderRadius, borderWidth, shape)
                else interactiveModifier)
            .height(padding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two spacers give the text its start and end insets from paddingStart and paddingEnd.
        Spacer(Modifier.width(iconPaddingTop))
        FenixText(
            text = text,
            style = typographyStyle,
            color = contentColor,
        )
        Spacer(Modifier.width(iconPaddingBottom))
    }
}
