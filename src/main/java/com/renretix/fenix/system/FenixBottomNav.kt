package com.renretix.fenix.system

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.atoms.FenixBadge
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.foundations.componentproperties.BottomNavFonts
import com.renretix.fenix_foundation.foundations.styles.BadgeStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * A bottom navigation bar: one equal-width option per entry, an icon over its label. The selected
 * option shows its filled icon in the selected colour, the others their outline icon; a disabled
 * option is greyed and takes no taps. A badge count shows on the icon's top-end corner.
 */
@Composable
fun FenixBottomNav(
    modifier: Modifier = Modifier,
    data: FenixBottomNavUi,
    onOptionClick: (FenixBottomNavOptionUi) -> Unit
) {
    Row(
        modifier = modifier
            .background(FenixColorTheme.shapeColorSurfacePrimary)
            .padding(vertical = FenixSizingTheme.spacing04),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        data.options.forEach { option ->
            val isSelected = option.id == data.selectedId
            val iconColor = when {
                !option.isEnabled -> FenixColorTheme.iconColorActionDisabledDefault
                isSelected -> FenixColorTheme.iconColorActionSelectedDefault
                else -> FenixColorTheme.iconColorSecondary
            }
            val labelFont = if (isSelected) BottomNavFonts.labelSelected else BottomNavFonts.label
            val textColor =
                if (!option.isEnabled) FenixColorTheme.textColorActionDisabledDefault else labelFont.textColor
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable(enabled = option.isEnabled) { onOptionClick(option) }
                    .semantics {
                        selected = isSelected
                        option.contentDescription?.let { contentDescription = it }
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box {
                    FenixIcon(
                        icon = if (isSelected) option.icon.filled else option.icon.outline,
                        size = FenixSizingTheme.iconSizeMedium,
                        color = iconColor
                    )
                    option.badge?.let { count ->
                        FenixBadge(
                            style = BadgeStyle.label(),
                            modifier = Modifier.align(Alignment.TopEnd),
                            state = BadgeStyle.State.accent,
                            count = count
                        )
                    }
                }
                FenixText(
                    text = option.label,
                    typography = labelFont.typography,
                    color = textColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
