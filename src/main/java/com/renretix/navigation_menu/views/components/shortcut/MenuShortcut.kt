/*
 * Draws one menu shortcut: a clickable, elevated tile with an icon above a centered title of up to
 * two lines. The icon and click callback go to MenuShortcutIcon and the title goes to
 * MenuShortcutTitle. Each one wraps its content in Skeletizable, which is enabled only when its
 * own string is null or empty.
 */
package com.renretix.navigation_menu.views.components.shortcut

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.Skeletizable
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.navigation_menu.views.components.icons.IconResolver

@Composable
internal fun MenuShortcut(
    title: String?,
    icon: String?,
    onClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingLayoutXsmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon comes first in the column, so the tile sits above the title with the theme's
        // small spacing between them.
        MenuShortcutIcon(icon = icon, onClick = onClick)
        MenuShortcutTitle(title = title)
    }
}

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
internal fun MenuShortcutIcon(icon: String?, onClick: () -> Unit) {
    // The Surface itself takes the click, so the whole size16 tile is the touch target, not just
    // the icon.
    Surface(
        onClick = onClick,
        modifier = Modifier
            .size(fenixSizingTheme.size16),
        shape = RoundedCornerShape(fenixSizingTheme.borderRadius03),
        elevation = fenixSizingTheme.size02,
    ) {
        Skeletizable(
            enabled = icon.isNullOrEmpty()
        ) {
            // orEmpty keeps null from reaching resolve, and that null-or-empty case is exactly
            // when Skeletizable is enabled.
            FenixIcon(
                icon = IconResolver.resolve(icon.orEmpty()),
                size = fenixSizingTheme.iconSizeMedium,
                color = fenixColorTheme.iconColorPrimary,
            )
        }
    }
}

@Composable
private fun MenuShortcutTitle(title: String?) {
    val density = LocalDensity.current
    // The label style's line height is in sp, so it is converted to dp through the current
    // density, including font scale. For example, 16sp at scale 1 gives 16dp.
    val lineHeightDp = with(density) { fenixTypographyTheme.fontLabelMidcontrastSmall.lineHeight.toDp() }
    // With a 16dp line height the box is 8 + 32 = 40dp tall, whatever the title's length.
    Skeletizable(
        enabled = title.isNullOrEmpty()
    ) {
        // Room for two lines of text plus half a line.
        Box(
            modifier = Modifier.height(
                lineHeightDp/2 + lineHeightDp * 2
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Modifier.align(Center) overrides the Box's TopStart alignment for this text. The
            // text is size01 wider than the size16 tile.
            FenixText(
                text = title.orEmpty(),
                style = fenixTypographyTheme.fontLabelMidcontrastSmall,
                color = fenixColorTheme.textColorActionEnabledLoud,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(
                        fenixSizingTheme.size01 + fenixSizingTheme.size16
                    ),
            )
        }
    }
}
