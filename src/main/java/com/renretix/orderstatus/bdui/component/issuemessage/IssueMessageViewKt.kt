/*
 * Draws the issue-message card as a rounded, tinted column that reacts to taps without a ripple. A
 * header row shows an optional status icon next to the title, and the child components are
 * rendered below it. The header computes iconEndSpace and the child list then reads it as start
 * padding, so children line up with the title text. This works only because the row is composed
 * before the list within the same call. No child list is drawn when the component map is empty.
 */
package com.renretix.orderstatus.bdui.component.issuemessage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.renretix.alchemist_one.businesslogic.entities.ChildrenWrapper
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.orderstatus.utils.compose.RenderComponentList
import com.renretix.orderstatus.utils.compose.noRippleClickable
import com.renretix.orderstatus.utils.compose.sizeInDp

import collections.StableList

import resources.iconResource
import resources.nativeColor
import resources.resolveColor

import typography.FenixTypography

import uimodel.StatusIcon

@Composable
internal fun IssueMessage(
    componentColor: String?,
    statusIconView: StatusIcon?,
    titleText: String,
    typography: FenixTypography,
    textColor: Color,
    componentMap: Map<String, BaseController<ComponentDTO>>,
    componentList: StableList<ChildrenWrapper<BaseController<ComponentDTO>>>,
    onClick: () -> Unit
) {
    // Recomputed on every composition rather than remembered; it stays 0.dp when there is no
    // status icon, so children then start at the card's left edge.
    var iconEndSpace: Dp = 0.dp
    Column(
        modifier = Modifier
            .testTag("issue_message")
            .background(componentColor?.nativeColor() ?: Color.Transparent, RoundedCornerShape(4.dp))
            .noRippleClickable {
                onClick()
            }
    ) {
        Row(
            modifier = Modifier
                .background(Color(0), RoundedCornerShape(3.dp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without a status icon the row holds only the title, with no leading gap.
            if (statusIconView != null) {
                FenixIcon(
                    modifier = Modifier
                        .padding(end = fenixSizingTheme.spacingComponentLarge),
                    icon = iconResource(statusIconView.icon.name, statusIconView.icon.type),
                    tint = resolveColor(statusIconView.color),
                    size = sizeInDp(statusIconView.size)
                )
                // The component list below starts where the title text starts.
                iconEndSpace = sizeInDp(statusIconView.size) + fenixSizingTheme.spacingComponentLarge
            }
            Column {
                FenixText(
                    text = titleText,
                    fenixTypography = typography,
                    color = textColor
                )
            }
        }

        // The check is on the map, not on componentList, so a non-empty list is still hidden while
        // the map is empty.
        if (componentMap.isNotEmpty()) {
            RenderComponentList(
                componentList,
                Pair(
                    Alignment.TopStart,
                    Modifier
                        .padding(start = iconEndSpace)
                        .offset(x = -fenixSizingTheme.spacingLayoutXsmall)
                )
            )
        }
    }
}
