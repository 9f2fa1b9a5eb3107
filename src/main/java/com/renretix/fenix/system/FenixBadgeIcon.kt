package com.renretix.fenix.system

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixBadge
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.styles.BadgeStyle
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/** A dot badge shows no number; a label badge shows its value. */
enum class BadgeKind { Dot, Label }

enum class BadgeHierarchy { Default, Accent }

/**
 * An icon with a badge on its top-end corner; tapping the icon calls [onIconClick].
 */
@Composable
fun FenixBadgeIcon(
    modifier: Modifier = Modifier,
    badgeValue: Int? = null,
    badgeKind: BadgeKind,
    badgeHierarchy: BadgeHierarchy,
    icon: IconTheme.Icon,
    onIconClick: () -> Unit = {},
) {
    Box(modifier = modifier.clickable(onClick = onIconClick)) {
        FenixIcon(
            icon = icon,
            size = FenixSizingTheme.iconSizeMedium,
            color = FenixColorTheme.iconColorPrimary,
        )
        FenixBadge(
            style = when (badgeKind) {
                BadgeKind.Dot -> BadgeStyle.dot()
                BadgeKind.Label -> BadgeStyle.label()
            },
            modifier = Modifier.align(Alignment.TopEnd),
            state = when (badgeHierarchy) {
                BadgeHierarchy.Default -> BadgeStyle.State.default
                BadgeHierarchy.Accent -> BadgeStyle.State.accent
            },
            count = if (badgeKind == BadgeKind.Label) badgeValue else null,
        )
    }
}
