/*
 * Lays out a component list in a single tagged Row, spacing the items by a dp value derived from
 * an optional spacing string, or by the theme's medium component spacing when none is given.
 */
package com.renretix.orderstatus.bdui.component.horizontalstack

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.orderstatus.utils.compose.DrawComponentList
import com.renretix.orderstatus.utils.compose.toSpacingDp
import ps2.s_2

@Composable
fun DrawHorizontalStackComponent(
    spacing: String? = null,
    componentMap: Map<String, BaseController<ComponentDTO>>,
    componentList: s_2<ComponentContent<BaseController<ComponentDTO>>>,
) {
    // A null spacing, as on the DefaultContent path, falls back to spacingComponentMedium.
    val spacingItems =
        spacing?.let { it.toSpacingDp() }
            ?: fenixSizingTheme.spacingComponentMedium

    val rowModifier = Modifier
        .testTag("horizontal_stack")

    Row(
        horizontalArrangement = Arrangement.spacedBy(spacingItems),
        modifier = rowModifier,
    ) {
        // Children are drawn only once the controller map has entries, so an empty map yields an
        // empty Row; each child is centered and wrapped to its own size.
        if (componentMap.isNotEmpty()) {
            DrawComponentList(
                componentList,
                Pair(Alignment.Center, Modifier.wrapContentSize()),
            )
        }
    }
}
