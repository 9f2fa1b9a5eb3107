/*
 * Lays out a full-width column that centres its children horizontally and spaces them by a
 * string-valued spacing.
 */
package com.renretix.orderstatus.bdui.component.centeredchildcomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.alchemist_one.businesslogic.entities.ChildrenWrapper
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseController
import com.renretix.orderstatus.utils.compose.Show
import com.renretix.orderstatus.utils.compose.toDp
import kotlin.Pair
import ps2.s_2

/**
 * Holds no state of its own, so everything it draws comes from its parameters.
 */
@Composable
internal fun CenteredChild(
    spacing: String?,
    componentMap: Map<String, BaseController<ComponentDTO>>,
    componentList: s_2<ChildrenWrapper<BaseController<ComponentDTO>>>,
) {
    // Unlike CardVerticalStack, the nullable spacing goes straight to toDp without an empty-string
    // fallback.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("centered_child"),
        verticalArrangement = Arrangement.spacedBy(spacing.toDp()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An empty controller map suppresses all children, whatever componentList holds.
        if (componentMap.isNotEmpty()) {
            // Each child is passed Alignment.Center and a wrap-content modifier through Show.
            componentList.Show(Pair(Alignment.Center, Modifier.wrapContentSize()))
        }
    }
}
