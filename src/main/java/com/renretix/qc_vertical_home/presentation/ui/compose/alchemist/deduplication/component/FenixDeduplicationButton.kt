/*
 * Draws a clickable deduplication button whose background and border colors follow the press,
 * hover and focus state of one interaction source. The default deduplication style supplies the
 * colors, padding, border and corners. The same source is passed to clickable, so a caller that
 * supplies its own source shares these states. The styled modifier goes to a FenixButton with a
 * right-side icon, inside a fixed-height Box.
 */
package com.renretix.qc_vertical_home.presentation.ui.compose.alchemist.deduplication.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.DeduplicationStyle
import com.renretix.fenix_foundation.foundations.styles.DeduplicationStyle.State
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme

/**
 * Top-level value, evaluated once when the file is initialized rather than on each recomposition.
 */
private val HEIGHT = getFenixSizingTheme().size12

@Composable
fun FenixDeduplicationButton(
    modifier: Modifier = Modifier,
    text: String = "",
    icon: Int = getCollapsedIcon(),
    onClick: () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Each collect call observes the source as Compose state, so a press, hover or focus change
    // recomposes this function and recomputes the colors.
    val isPressed = interactionSource.collectIsPressedAsState().value
    val isHovered = interactionSource.collectIsHoveredAsState().value
    val isFocused = interactionSource.collectIsFocusedAsState().value

    // Pressed takes precedence over hovered, and hovered over focused.
    val backgroundColor = when {
        isPressed -> DeduplicationStyle.createDefault().resolve(State.pressed).backgroundColor
        isHovered -> DeduplicationStyle.createDefault().resolve(State.hover).backgroundColor
        isFocused -> DeduplicationStyle.createDefault().resolve(State.focused).backgroundColor
        else -> DeduplicationStyle.createDefault().resolve(State.enabled).backgroundColor
    }
    // The border distinguishes only focus. For example, a focused and pressed button gets the
    // pressed background with the focused border, while a hovered one keeps the enabled border.
    val borderColor = if (isFocused) {
        DeduplicationStyle.createDefault().resolve(State.focused).borderColor
    } else {
        DeduplicationStyle.createDefault().resolve(State.enabled).borderColor
    }

    // indication is null, so no default ripple is drawn and the color changes above are the only
    // press feedback. Padding comes before border and background, so both are drawn inside the
    // padded area.
    val modifierButton = modifier
        .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
        .padding(
            start = DeduplicationStyle.createDefault().buttonStartPadding,
            top = DeduplicationStyle.createDefault().buttonTopPadding,
            end = DeduplicationStyle.createDefault().buttonEndPadding,
            bottom = DeduplicationStyle.createDefault().buttonBottomPadding
        )
        .border(DeduplicationStyle.createDefault().borderWidth, borderColor, RoundedCornerShape(DeduplicationStyle.createDefault().borderRadius))
        .clip(RoundedCornerShape(DeduplicationStyle.createDefault().roundedCornerShape))
        .background(backgroundColor, RoundedCornerShape(DeduplicationStyle.createDefault().borderRadius))

    // The caller's modifier goes to the button, not this Box; the Box only fixes the height to
    // HEIGHT.
    Box(modifier = Modifier.height(HEIGHT)) {
        FenixButton(
            style = ButtonStyle.deduplicationButton(),
            text = text,
            modifier = modifierButton,
            anatomy = FenixButtonAnatomy.RightIcon,
            icon = IconTheme.Icon(icon),
            onClick = onClick
        )
    }
}
