/*
 * Renders a bottom sheet that lists incentive entries. IncentiveBottomSheet hands the title and
 * close callback to BottomSheetContainer, then builds one IncentiveItem row per entry in a padded
 * LazyColumn. Each IncentiveItem resolves an optional icon, shows it at the start of the row, and
 * places a title and an optional description in a column that fills the remaining width. Spacing
 * comes from fenixSizingTheme, and text styles and colors come from DesignSystemTheme.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.incentive_bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getIcon
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.qc_modals.presentation.common.BottomSheetContainer
import designsystem.DesignSystemTheme
import formatting.CountryCodeFormatter

@Composable
fun IncentiveBottomSheet(
    incentiveInfo: BasketDataRepository,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    BottomSheetContainer(
        title = incentiveInfo.title,
        onCloseClick = onCloseClick,
        modifier = modifier,
    ) {
        LazyColumn(
            contentPadding = PaddingValues(
                top = fenixSizingTheme.spacing04,
                bottom = fenixSizingTheme.spacing16
            )
        ) {
            // The list is read once, so the count and the index lookups use the same list; an
            // empty list gives no rows, only the content padding.
            val items = incentiveInfo.items
            items(
                count = items.size
            ) { index ->
                IncentiveItem(infoItem = items[index])
            }
        }
    }
}

@Composable
internal fun IncentiveItem(
    infoItem: BottomNavigationService,
    modifier: Modifier = Modifier
) {
    // Resolves the Fenix icon from the item's icon name, if it has one
    val icon = remember(infoItem) {
        // A null icon name stops both let calls, so icon stays null. Keying remember on infoItem
        // rebuilds the name and lookup only when a different item is passed.
        infoItem.icon
            ?.let { "icon_${CountryCodeFormatter.format(it)}" }
            ?.let { getIcon(it, false) }
    }
    Row(
        modifier = modifier
            .padding(
                horizontal = fenixSizingTheme.spacing08,
                vertical = fenixSizingTheme.spacing04
            )
            .wrapContentHeight()
    ) {
        // With no icon, the text column starts at the row's padding edge, with no leading gap.
        icon?.let {
            FenixIcon(
                modifier = Modifier
                    .padding(end = fenixSizingTheme.spacing06)
                    .offset(y = -fenixSizingTheme.spacing01),
                icon = it,
                iconSize = LocalSizingTheme.current.iconSizeMedium,
                iconColor = LocalColorTheme.current.iconColorPrimary
            )
        }
        val styles = DesignSystemTheme.current()
        val mainTextStyle = styles.mainTextStyle
        val mainTextColor = styles.mainTextColor
        val secondaryTextStyle = styles.secondaryTextStyle
        val secondaryTextColor = styles.secondaryTextColor
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing02)
        ) {
            FenixText(
                text = infoItem.title,
                style = mainTextStyle,
                color = mainTextColor,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // A null description is skipped, and spacedBy adds its gap only between children that
            // are present.
            infoItem.description?.let {
                FenixText(
                    modifier = Modifier,
                    text = it,
                    style = secondaryTextStyle,
                    color = secondaryTextColor,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
