/*
 * Draws a clickable icon button whose colors, shape and sizes come from an IconButtonStyle. The
 * style is resolved first for enabled or disabled, then layered with a hover or pressed state read
 * from one shared interaction source. The button's accessibility label is built from the icon's
 * description. The other overloads pass through to the main one. The deprecated overload always
 * turns the border on, and the theme-token overload maps the icon to its drawable. An extension
 * function returns a copy of a style with the icon color replaced by the theme's undefined color.
 */
package com.renretix.fenix.atoms

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.renretix.fenix.R
import com.renretix.fenix.accessibility.getIconDescription
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme

/**
 * Icon button whose style is resolved for the [enabled], hovered and pressed states; the border is drawn only when
 * [hasBorder] is set and the resolved border width is positive.
 */
@Composable
public fun FenixIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    style: IconButtonStyle,
    enabled: Boolean = true,
    hasBorder: Boolean,
    onClick: (() -> Unit)? = null,
) {
    // One source is shared by hoverable, focusable and clickable, so hover and press events all
    // land in the states read here. It is remembered so the source survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val hovered by interactionSource.collectIsHoveredAsState()

    val buttonState = when (enabled) {
        true -> IconButtonStyle.State.enabled
        else -> IconButtonStyle.State.disabled
    }

    // Hover is checked before press, so when both are true only the hover layer applies. For
    // example, an enabled button that is hovered and pressed resolves enabled and then hover.
    // Hoverable is always enabled, so a disabled button that is hovered still gets the hover layer
    // on top of its disabled style.
    val buttonStyle: IconButtonStyle = style.resolve(
        state = buttonState,
    ).let { resolvedDefaultState ->
        if (hovered) {
            resolvedDefaultState.resolve(IconButtonStyle.State.hover)
        } else if (pressed) {
            resolvedDefaultState.resolve(IconButtonStyle.State.pressed)
        } else {
            resolvedDefaultState
        }
    }

    // A missing icon description becomes an empty string before it is formatted into the label
    // resource.
    val semantics = getIconDescription(iconId).orEmpty()
    val accessibilityLabel = stringResource(R.string.fenix_accessibility_icon_button_label, semantics)
    // The background and the border use this same shape, so their corners match.
    val shape = RoundedCornerShape(buttonStyle.borderRadius)

    // The width and height come last, so they size the row. The background, border and click area
    // set earlier cover that whole size. The clickable has no indication, so pressed feedback
    // comes only from the resolved style.
    Row(
        modifier = modifier
            .semantics(mergeDescendants = false) { contentDescription = accessibilityLabel }
            .debugTestTag("FenixIconButton")
            .background(
                color = buttonStyle.surfaceColor,
                shape = shape,
            )
            .then(
                if (hasBorder && buttonStyle.borderWidth > 0.dp) {
                    Modifier.border(
                        width = buttonStyle.borderWidth,
                        color = buttonStyle.strokeColor,
                        shape = shape,
                    )
                } else {
                    // An empty Modifier keeps the chain unchanged when no border is drawn.
                    Modifier
                },
            )
            .hoverable(interactionSource = interactionSource, enabled = true)
            .focusable(interactionSource = interactionSource)
            .then(
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    role = Role.Button,
                    onClick = {
                        onClick?.invoke()
                    },
                ),
            )
            .width(buttonStyle.shapeWidth)
            .height(buttonStyle.shapeHeight),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row's arrangement and alignment center the icon. Its size and tint come from the
        // resolved style.
        FenixIcon(
            icon = iconId,
            size = buttonStyle.iconSize,
            tint = buttonStyle.iconColor,
        )
    }
}

/**
 * This overload always passes a true border flag, so a border is drawn whenever the resolved
 * border width is positive.
 */
@Deprecated("Use new function with [hasBorder] boolean flag.")
@Composable
public fun FenixIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    style: IconButtonStyle,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    FenixIconButton(
        modifier = modifier,
        iconId = iconId,
        style = style,
        hasBorder = true,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * Takes the icon as a theme token ([IconTheme.Icon]); the border follows [hasBorder] as above.
 */
@Composable
public fun FenixIconButton(
    modifier: Modifier = Modifier,
    icon: IconTheme.Icon,
    style: IconButtonStyle,
    enabled: Boolean = true,
    hasBorder: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // The token's drawable resource is passed as the icon id, and every other argument is
    // forwarded unchanged.
    FenixIconButton(
        modifier = modifier,
        iconId = icon.drawableRes,
        style = style,
        enabled = enabled,
        hasBorder = hasBorder,
        onClick = onClick,
    )
}

/**
 * This reads LocalColorTheme, so it can only be called from a composition. The copy keeps every
 * style field except the icon color.
 */
@Composable
public fun IconButtonStyle.withoutTintColor(): IconButtonStyle =
    copy(iconColor = LocalColorTheme.current.undefined)
