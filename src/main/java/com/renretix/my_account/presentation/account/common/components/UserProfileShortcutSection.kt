/*
 * Renders one profile shortcut as a clickable, rounded, elevated tile holding an icon, with its
 * title centred underneath. The icon and the title each sit in their own Skeleton, whose loading
 * flag is set while that field is null or empty, so each one's loading state is decided
 * independently. The title area has a fixed height derived from the label line height, which keeps
 * tiles the same height whether the title takes one or two lines.
 */
package com.renretix.my_account.presentation.account.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.Skeleton
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import shortcuts.UserProfileShortcut

/**
 * The clickable Surface overload is marked experimental in Compose Material, which this opt-in
 * accepts.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UserProfileShortcutSection(
    shortcut: UserProfileShortcut,
    onClick: () -> Unit,
) {
    // toDp needs a Density receiver, so the sp line height is converted inside the current density
    // scope.
    val lineHeightDp = with(LocalDensity.current) {
        getFenixTypographyTheme().fontLabelMidcontrastSmall.lineHeight.toDp()
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(getFenixSizingTheme().spacingLayoutXsmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(
            onClick = onClick,
            modifier = Modifier.size(getFenixSizingTheme().size16),
            shape = RoundedCornerShape(getFenixSizingTheme().borderRadius03),
            elevation = getFenixSizingTheme().size02,
        ) {
            // The elvis fallback below only satisfies the nullable type, because the loading flag
            // already treats null and empty as loading.
            Skeleton(
                isLoading = shortcut.icon.isNullOrEmpty(),
                content = {
                    val shortcut = shortcut.icon ?: ""
                    FenixIcon(
                        icon = ShortcutIconMapper.iconFor(shortcut),
                        size = getFenixSizingTheme().iconSizeMedium,
                        tint = getFenixColorTheme().iconColorPrimary,
                    )
                }
            )
        }
        Skeleton(
            isLoading = shortcut.title.isNullOrEmpty(),
            content = {
                // Two and a half text lines high
                Box(
                    modifier = Modifier.height(lineHeightDp / 2 + lineHeightDp * 2)
                ) {
                    // With a 16dp line height the box is 8 + 32 = 40dp, which fits maxLines 2 with
                    // ellipsis, and the text width is size01 wider than the icon tile.
                    FenixText(
                        text = shortcut.title ?: "",
                        style = getFenixTypographyTheme().fontLabelMidcontrastSmall,
                        color = getFenixColorTheme().textColorActionEnabledLoud,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .width(getFenixSizingTheme().size16 + getFenixSizingTheme().size01),
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Center,
                        maxLines = 2
                    )
                }
            })
    }
}
