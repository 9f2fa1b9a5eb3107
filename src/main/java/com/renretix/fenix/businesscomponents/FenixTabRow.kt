/*
 * Wraps the material3 TabRow around a list of string titles, with a transparent container, a black
 * secondary indicator and an empty divider. Selection is controlled by the caller: tabIndex picks
 * the selected tab and the indicator position, and clicks only report the tapped index through
 * onClick.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renretix.fenix.molecules.FenixSimpleTab
import com.renretix.fenix.molecules.FenixTabData
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

@Composable
public fun FenixTabRow(
    tabIndex: Int,
    tabs: List<String>,
    onClick: (Int) -> (Unit),
) {
    TabRow(
        selectedTabIndex = tabIndex,
        containerColor = Color.Transparent,
        indicator = getIndicatorStyle(tabIndex),
        divider = divider(),
    ) {
        tabs.forEachIndexed { index, title ->
            FenixSimpleTab(
                data = FenixTabData(
                    text = title,
                    enabled = true
                ),
                selected = tabIndex == index,
                textTypography = FenixTypographyTheme.textTitleSmall,
                onClick = { onClick(index) }
            )
        }
    }
}

/**
 * Returns an indicator lambda bound to tabIndex. When tabIndex is at or past the number of
 * positions, e.g. 3 with three tabs, no indicator is drawn.
 */
private fun getIndicatorStyle(
    tabIndex: Int
): @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
    if (tabIndex < tabPositions.size) {
        val currentTabPosition = tabPositions[tabIndex]
        TabRowDefaults.SecondaryIndicator(
            modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(currentTabPosition) },
            color = Color.Black
        )
    }
}

/**
 * An empty composable, so the row draws no divider line under the tabs.
 */
public fun divider() = @Composable {  }
