/*
 * Renders server-driven children as a vertical column inside a card container, applying shadow,
 * background colour and spacing from nullable inputs. The controller map only decides whether any
 * children appear, while the child list draws them through its Show extension.
 */
package com.renretix.orderstatus.bdui.component.cardverticalstack

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.alchemist_one.businesslogic.entities.ChildrenWrapper
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix.atoms.FenixCardContainer
import com.renretix.orderstatus.utils.compose.Show
import com.renretix.orderstatus.utils.compose.applyBackgroundColor
import com.renretix.orderstatus.utils.compose.applyElevation
import com.renretix.orderstatus.utils.compose.toDp
import f2.l0_2
import kotlin.Pair
import kotlin.jvm.internal.m_2
import ps2.s_2

@Composable
internal fun CardVerticalStack(
    showShadow: Boolean?,
    contentColor: String?,
    spacing: String?,
    componentMap: Map<String, BaseController<ComponentDTO>>,
    componentList: s_2<ChildrenWrapper<BaseController<ComponentDTO>>>,
) {
    // The test tag is applied first in the modifier chain, then elevation, then the background
    // colour.
    FenixCardContainer(
        modifier = Modifier
            .testTag("card_vertical_stack")
            .applyElevation(showShadow = m_2.M(showShadow))
            .applyBackgroundColor(contentColor, l0_2.a),
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy((spacing ?: "").toDp()),
            ) {
                // Children are drawn only when the map holds at least one controller, so an empty
                // map leaves the column empty even if componentList has entries.
                if (componentMap.isNotEmpty()) {
                    // Each child is passed Alignment.Center and a wrap-content modifier.
                    componentList.Show(Pair(Alignment.Center, Modifier.wrapContentSize()))
                }
            }
        },
    )
}
