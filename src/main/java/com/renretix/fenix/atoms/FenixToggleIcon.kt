package com.renretix.fenix.atoms

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import com.renretix.fenix.utils.LocalRenderAsSkeleton
import com.renretix.fenix_foundation.foundations.componentproperties.ToggleIconSizes
import com.renretix.fenix_foundation.foundations.styles.ToggleIconStyle
import com.renretix.fenix_foundation.foundations.themes.FenixIconThemeExtension
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * A toggleable icon. The style of the icon depends on whether it is [selected] and on the [currentState] interaction state.
 *
 * @param modifier the [Modifier] to be applied to this icon.
 * @param extendedIcon the [FenixIconThemeExtension] to be applied to this icon.
 * @param fenixToggleIconStyle the [FenixToggleIconStyle] to be applied to this icon.
 * @param size the [ToggleIconSizes] to be applied to this toggle icon.
 * @param selected whether this icon is toggled on or off.
 * @param interactionSource the [MutableInteractionSource] for observing and emitting interactions
 * for this icon. You can use this to change the icon's appearance or preview the icon in different
 * states.
 * @param currentState the interaction state used to style the icon; derived from [interactionSource] by default.
 * @param onClick optional click callback.
 */
@Composable
fun FenixToggleIcon(
    modifier: Modifier = Modifier,
    extendedIcon: FenixIconThemeExtension,
    fenixToggleIconStyle: FenixToggleIconStyle = FenixToggleIconStyle.Default,
    size: ToggleIconSizes,
    selected: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    currentState: ToggleIconStyle.State = toggleIconStyleState(interactionSource),
    onClick: () -> Unit = {}
) {
    // The style depends on both selection and the interaction state, so it is re-resolved on every
    // recomposition where either one changes.
    val iconStyle = iconStyle(
        selected = selected,
        style = fenixToggleIconStyle,
        state = currentState
    )

    // The icon variant is chosen from the icon name plus the style's filled flag, so Outline
    // always gets the unfilled variant, even when selected.
    val icon = icon(
        iconName = extendedIcon.iconName,
        style = fenixToggleIconStyle,
        selected = selected
    )

    var iconModifier = modifier

    // Size is applied before clickable, so the touch area is exactly the shape's width and height.
    iconModifier = iconModifier
        .width(size.shapeWidth)
        .height(size.shapeHeight)

    // There is no ripple here. Press and hover feedback come only from currentState, which reads
    // this same interactionSource. A caller-supplied source therefore drives both the clicks and
    // the styling.
    iconModifier = iconModifier
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick() }
        )

    Box(
        modifier = iconModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The align modifier overrides the Box's TopStart alignment, so the icon sits centred
        // inside the larger shape.
        Icon(
            modifier = Modifier.align(Alignment.Center),
            iconRes = icon,
            size = size.iconSize,
            color = iconStyle.iconColor
        )
    }
}

@Composable
private fun Icon(
    modifier: Modifier = Modifier,
    iconRes: Int,
    size: Dp = FenixSizingTheme.iconSizeSmall,
    color: Color,
    contentDescription: String? = null
) {
    Shimmerable(modifier = modifier) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.width(size).height(size),
            // The icon turns transparent while rendered as a skeleton; otherwise no tint for an unspecified color.
            colorFilter = if (LocalRenderAsSkeleton.current) {
                ColorFilter.tint(Color.Transparent)
            } else if (color == Color.Unspecified) {
                null
            } else {
                ColorFilter.tint(color)
            }
        )
    }
}

@Composable
private fun icon(
    iconName: String,
    style: FenixToggleIconStyle,
    selected: Boolean
): Int {
    // Both the name and the filled flag must match. For example, a selected Default icon needs the
    // entry with filled = true. The first match in entries order wins.
    val extension = FenixIconThemeExtension.entries
        .filter { it.iconName == iconName }
        .firstOrNull { it.filled == style.isFilled(selected) }
    // Falls back to the close icon when no matching variant exists.
    return (extension ?: FenixIconThemeExtension.icon_close_outline).icon.drawableRes
}

@Composable
private fun toggleIconStyleState(interactionSource: MutableInteractionSource): ToggleIconStyle.State {
    // Pressed takes precedence over hovered when both are true.
    val pressed = interactionSource.collectIsPressedAsState().value
    val hovered = interactionSource.collectIsHoveredAsState().value
    // Keying remember on pressed and hovered rebuilds the derived state whenever either changes.
    val currentState = remember(pressed, hovered) {
        derivedStateOf {
            when {
                pressed -> ToggleIconStyle.State.pressed
                hovered -> ToggleIconStyle.State.hover
                else -> ToggleIconStyle.State.enabled
            }
        }
    }
    return currentState.value
}

@Composable
private fun iconStyle(
    selected: Boolean,
    style: FenixToggleIconStyle,
    state: ToggleIconStyle.State
): ToggleIconStyle {
    // Selection picks the style family, and the interaction state then resolves the concrete
    // colours within it.
    return if (selected) {
        selectedIconStyle(
            style = style,
            state = state
        )
    } else {
        unselectedIconStyle(
            style = style,
            state = state
        )
    }
}

@Composable
private fun selectedIconStyle(
    style: FenixToggleIconStyle,
    state: ToggleIconStyle.State
): ToggleIconStyle {
    return when (style) {
        FenixToggleIconStyle.Default -> {
            ToggleIconStyle.defaultSelected().resolve(
                state = state
            )
        }
        FenixToggleIconStyle.Brand -> {
            ToggleIconStyle.brandSelected().resolve(
                state = state
            )
        }
        FenixToggleIconStyle.Rating -> {
            ToggleIconStyle.ratingSelected().resolve(
                state = state
            )
        }
        FenixToggleIconStyle.Outline -> {
            ToggleIconStyle.outlineSelected().resolve(
                state = state
            )
        }
    }
}

@Composable
private fun unselectedIconStyle(
    style: FenixToggleIconStyle,
    state: ToggleIconStyle.State
): ToggleIconStyle {
    return when (style) {
        FenixToggleIconStyle.Default -> {
            ToggleIconStyle.defaultUnselected().resolve(
                state = state
            )
        }
        FenixToggleIconStyle.Brand -> {
            ToggleIconStyle.brandUnselected().resolve(
                state = state
            )
        }
        FenixToggleIconStyle.Rating -> {
            ToggleIconStyle.ratingSelected().resolve(
                state = state
            )
        }
        FenixToggleIconStyle.Outline -> {
            ToggleIconStyle.outlineUnselected().resolve(
                state = state
            )
        }
    }
}
