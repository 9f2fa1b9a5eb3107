/*
 * Draws an icon button with an optional badge in its top-right corner, turning the caller's string
 * settings into design-system styles. In preview or inspection mode it shows a fixed chat icon
 * instead of looking up the icon by name and style. Size strings it does not recognise get the
 * default button style, and badge strings it does not recognise get the regular badge.
 */
package com.renretix.orderstatus.bdui.component.iconbadgebutton

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixBadge
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_foundation.foundations.styles.BadgeStyle
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme

import iconresolver.resolveIcon

/**
 * isEnabled only changes opacity (1.0 or 0.3); the click handler is attached either way. The
 * nullable onClick is wrapped in a remembered lambda keyed on onClick, so a null handler becomes a
 * no-op and the wrapper is rebuilt only when a different handler instance arrives.
 */
@Composable
internal fun IconBadgeButton(
    isEnabled: Boolean,
    iconName: String,
    iconStyle: String,
    iconSize: String,
    hasStroke: Boolean,
    showBadge: Boolean,
    badgeStyleString: String?,
    badgeState: BadgeStyle.State,
    badgeValue: Int?,
    onClick: (() -> Unit)? = null
) {
    val isPreview = LocalInspectionMode.current
    // Preview tooling cannot resolve icons by name, so inspection mode always uses the fixed
    // outline chat icon.
    val icon = when {
        isPreview -> FenixIconTheme.icon_chat_outline
        else -> resolveIcon(iconName, iconStyle)
    }
    // The 44dp box holds a 32dp centred button, leaving a margin where the TopEnd badge can sit
    // without covering the icon.
    Box(
        modifier = Modifier
            .testTag("icon_badge_button")
            .size(44.dp)) {
        // "small" and any unrecognised size both give the default style, and "medium" and "large"
        // give their own styles; the 32dp size modifier applies whatever the style.
        FenixIconButton(
            icon = icon,
            modifier = Modifier
                .alpha(if (isEnabled) 1.0f else 0.3f)
                .size(32.dp)
                .align(Alignment.Center),
            style = when (iconSize) {
                "small" -> IconButtonStyle.default
                "medium" -> IconButtonStyle.medium
                "large" -> IconButtonStyle.large
                else -> IconButtonStyle.default
            },
            onClick = remember(onClick) { { onClick?.invoke() } },
            hasStroke = hasStroke
        )

        if (showBadge) {
            // "dot" gives the dot badge; "label", null and any other value give the regular badge.
            // State and value are passed through unchanged.
            FenixBadge(
                style = when (badgeStyleString) {
                    "dot" -> BadgeStyle.dot
                    "label" -> BadgeStyle.regular
                    else -> BadgeStyle.regular
                },
                modifier = Modifier.align(Alignment.TopEnd),
                state = badgeState,
                badgeValue = badgeValue
            )
        }
    }
}
