/*
 * Draws a loading placeholder for a basket card out of blank text slots. BasketVendorItemSkeleton
 * lays out one vendor row: a 48dp square on the left, a title bar over two short bars in the
 * middle, and two right-aligned bars. ContainerBasketCardSkeleton stacks two such rows with a
 * divider between them, all inside Skeleton with true passed.
 */
package com.renretix.basket.alchemistone.component.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.Skeleton
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme

import androidx.compose.ui.graphics.RectangleShape

@Composable
internal fun BasketVendorItemSkeleton() {
    // The test tag lets UI tests find this row. The 16dp padding applies on every side, so the
    // children share the full width minus 32dp.
    Row(
        Modifier
            .testTag("BasketVendorItemSkeleton")
            .wrapContentHeight()
            .fillMaxWidth(1f)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weights 0.15, 0.65 and 0.2 add up to 1 and split the width left after padding and
        // the 4dp spacer. For example, a 360dp row leaves 324dp, which gives 48.6dp, 210.6dp and
        // 64.8dp.
        Box(
            Modifier.wrapContentSize(Alignment.TopStart).weight(0.15f, true), contentAlignment = Alignment.TopStart
        ) {
            // The text is empty, so the fixed 48dp width and height alone set the size of this
            // square slot.
            FenixText(Modifier.width(48.dp).height(48.dp), "", style = ThemeScope.typographies.textBaseMedium, color = ThemeScope.colors.textColorSecondary, maxLines = 1)
        }
        Spacer(Modifier.width(4.dp))
        Column(Modifier.weight(0.65f, true), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            FenixText(Modifier.width(180.dp), "", style = ThemeScope.typographies.textTitleSmall, color = ThemeScope.colors.textColorSecondary, maxLines = 1)
            Row(Modifier.wrapContentSize().padding(top = 4.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                FenixText(Modifier.width(56.dp), "", style = ThemeScope.typographies.textBaseLarge, color = ThemeScope.colors.textColorSecondary, maxLines = 1)
                Spacer(Modifier.width(8.dp))
                FenixText(Modifier.width(56.dp), "", style = ThemeScope.typographies.textBaseLarge, color = ThemeScope.colors.textColorSecondary, maxLines = 1)
            }
        }
        // Alignment.End makes the 64dp and 50dp bars end flush with the row's right edge.
        Column(Modifier.weight(0.2f, true), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
            FenixText(Modifier.width(64.dp), "", style = ThemeScope.typographies.textHighlightMedium, color = ThemeScope.colors.textColorSecondary, maxLines = 1)
            Spacer(Modifier.height(4.dp))
            FenixText(Modifier.width(50.dp), "", style = ThemeScope.typographies.textHighlightMedium, color = ThemeScope.colors.textColorSecondary, maxLines = 1)
        }
    }
}

@Composable
internal fun ContainerBasketCardSkeleton() {
    Skeleton(true) {
        Column(
            Modifier.testTag("ContainerBasketCardSkeleton")
                .wrapContentHeight()
                .fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BasketVendorItemSkeleton()
            // This 1dp full-width spacer has a background color, so it draws as a divider line
            // between the two rows.
            Spacer(
                Modifier.height(1.dp).fillMaxWidth(1f).background(color = fenixColorTheme.colorNavy10, shape = RectangleShape)
            )
            BasketVendorItemSkeleton()
            // Adds a 10dp gap below the second row.
            Spacer(Modifier.height(10.dp))
        }
    }
}
