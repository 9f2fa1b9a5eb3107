/*
 * Lays out child components in one row, each drawn by its own controller's view, with weighted
 * spacers between them so the items spread across the row's width. The children come from a
 * StateFlow that is collected only when the controller map is non-empty. The JvmName puts these
 * functions under LeftRightPlaceHolderV2ViewKt for Java callers.
 */
@file:JvmName("LeftRightPlaceHolderV2ViewKt")

package com.renretix.orderstatus.bdui.component.leftrightplaceholdercomponent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.alchemist_one.businesslogic.entities.ChildrenWrapper
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import kotlinx.coroutines.flow.StateFlow

@Composable
fun LeftRightPlaceHolderV2(
    componentMap: Map<String, BaseController<ComponentDTO>>,
    componentList: StateFlow<ChildrenWrapper<BaseController<ComponentDTO>>>,
) {
    Row(
        modifier = Modifier
            .testTag("left_right_placeholder")
            .padding(vertical = getFenixSizingTheme().spacingComponentSmall)
    ) {
        // With an empty map only the padded, empty row is drawn, and the children flow is not
        // collected.
        if (componentMap.isNotEmpty()) {
            val children by componentList.collectAsState()
            children
                .items()
                .forEach {
                    // Min intrinsic height sizes each box to the smallest natural height of its
                    // content.
                    Box(modifier = Modifier.height(IntrinsicSize.Min)) {
                        it.componentView().SetComposeContent(Modifier)
                    }
                    // Flexible gap between items, none after the last one
                    if (it != children.items().last()) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
        }
    }
}
