/*
 * Lays out a vertical stack as a Compose Column. The column gets a test tag, corner handling and a
 * background in the caller's shape. Children are spaced by the converted spacing and aligned to
 * the start, and they are drawn only when the controller map has entries.
 */
package com.renretix.orderstatus.bdui.component.verticalstackcomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag

import com.renretix.alchemist_one.businesslogic.entities.ChildrenWrapper
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseController
import com.renretix.orderstatus.utils.compose.applyBackground
import com.renretix.orderstatus.utils.compose.renderComponents
import com.renretix.orderstatus.utils.compose.spacingToDp
import com.renretix.orderstatus.utils.compose.withRadius

import ps2.s_2

@Composable
fun VerticalStackV2(
    borderRadius: Boolean,
    contentColor: String?,
    verticalStackShape: Shape,
    spacing: String,
    componentMap: Map<String?, BaseController<ComponentDTO>>,
    componentList: s_2<ChildrenWrapper<BaseController<ComponentDTO>>>
) {
    // The background is drawn in the shape the caller derived from borderRadius, so the fill
    // follows rounded or square corners.
    Column(
        modifier = Modifier.testTag("vertical_stack")
            .withRadius(borderRadius)
            .applyBackground(contentColor, verticalStackShape),
        verticalArrangement = Arrangement.spacedBy(spacingToDp(spacing)),
        horizontalAlignment = Alignment.Start
    ) {
        // An empty controller map renders no children, even if componentList has entries, and
        // leaves only the styled empty column.
        if (componentMap.isNotEmpty())
            // renderComponents receives centre alignment and a full-width, content-height modifier
            // together as one pair.
            componentList.renderComponents(Pair(Alignment.Center, Modifier.wrapContentHeight().fillMaxWidth()))
    }
}
