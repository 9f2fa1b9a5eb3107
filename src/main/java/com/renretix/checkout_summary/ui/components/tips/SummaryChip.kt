/*
 * Draws a chip whose look comes from a ChipButtonStyle picked by chip type and then narrowed by
 * the enabled, pressed and checked states. The resolved style supplies the shape, colors, border
 * and paddings. A modifier chain built from SummaryChipStyle helpers adds semantics, background,
 * click handling and an optional border. When a BottomNavigationService tag is given, a small
 * labelled box is stacked under the text row.
 */
package com.renretix.checkout_summary.ui.components.tips

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ChipButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.action_bar.services.flags.BottomNavigationService
@Composable
fun SummaryChip(
    text: String,
    type: FenixChipType,
    enabled: Boolean = true,
    isChecked: Boolean = false,
    tag: BottomNavigationService? = null,
    onClick: (() -> Unit)? = null,
) {
    // The remembered source survives recomposition and is passed to the interaction modifier, so a
    // press updates isPressed and recomposes the chip with the pressed style.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // The style is resolved in two passes: first enabled or disabled, then pressed or selected on
    // top of that result. For example, a disabled, checked chip resolves to disabled and then to
    // selected.
    val fenixChipButtonStyle =
        when (type) {
            FenixChipType.ACTION ->
                ChipButtonStyle.Action()

            FenixChipType.FILTER ->
                ChipButtonStyle.Filter()

            // Unlike ACTION and FILTER, CHOICE takes its base style from SummaryChipStyle rather
            // than ChipButtonStyle.
            FenixChipType.CHOICE ->
                SummaryChipStyle.chipButtonSummaryChoice()
        }.resolve(if (enabled) ChipButtonStyle.State.enabled else ChipButtonStyle.State.disabled)
            .let {
                // The pressed state takes precedence over the selected one
                if (isPressed) {
                    it.resolve(ChipButtonStyle.State.pressed)
                } else if (isChecked) {
                    it.resolve(ChipButtonStyle.State.selected)
                } else {
                    it
                }
            }

    val shape = RoundedCornerShape(fenixChipButtonStyle.shape)
    // Semantics come first, then background, interaction and border. The border is skipped when
    // its width is zero or the chip is checked. For example, with a 1.dp border, an unchecked chip
    // draws it and a checked chip shows only its background.
    val chipModifier = SummaryChipStyle.getSemanticModifier(type, isChecked, text)
        .then(Modifier.background(fenixChipButtonStyle.backgroundColor, shape))
        .then(SummaryChipStyle.getInteractionModifier(enabled, interactionSource, onClick))
        .then(
            if (fenixChipButtonStyle.borderWidth != 0.dp && !isChecked) {
                Modifier.border(fenixChipButtonStyle.borderWidth, fenixChipButtonStyle.borderColor, shape)
            } else {
                Modifier
            }
        )
        .wrapContentWidth()
        .clip(RoundedCornerShape(fenixChipButtonStyle.shape))

    Column(
        modifier = chipModifier
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    vertical = FenixSizingTheme.spacing02
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Spacers on each side apply the style's start and end paddings inside the row, while
            // vertical padding comes from spacing02.
            Spacer(modifier = Modifier.width(fenixChipButtonStyle.paddingStart))
            FenixText(
                modifier = Modifier.wrapContentSize(Alignment.Center),
                text = text,
                style = fenixChipButtonStyle.textStyle,
                color = fenixChipButtonStyle.textColor,
            )
            Spacer(modifier = Modifier.width(fenixChipButtonStyle.paddingEnd))
        }
        // A null tag adds nothing, so the column holds only the text row.
        tag?.let {
            // The fixed 9.sp replaces the theme font size while keeping the rest of
            // textHighlightSmall.
            val tagTextStyle = FenixTypographyTheme.textHighlightSmall.copy(fontSize = 9.sp)
            Box(
                modifier = Modifier
                    .background(FenixColorTheme.shapeColorStrokePrimary)
                    .padding(
                        horizontal = FenixSizingTheme.spacingComponentSmall,
                        vertical = FenixSizingTheme.spacingComponentXsmall
                    )
                    .wrapContentSize()
            ) {
                // The testTag lets UI tests find the tag label.
                FenixText(
                    modifier = Modifier.testTag("textTag"),
                    text = tag.text(),
                    style = tagTextStyle,
                    color = FenixColorTheme.textColorPrimary,
                )
            }
        }
    }
}
