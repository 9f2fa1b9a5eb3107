/*
 * Draws a server-driven separator as a Compose Divider, with thickness and color read from the
 * component's ChallengeSeparatorItemContent. A null color draws nothing. A blank color uses the
 * theme's primary text color. Any other color string is parsed as an Android color.
 */
package com.renretix.ret_challenges.bduicomponents.separator.view

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.ret_challenges.bduicomponents.separator.service.ChallengeSeparatorItemContent

class ChallengeSeparatorView : BaseComponentView<ComponentDTO>() {
    @Composable
    override fun SetComposeContent(modifier: Modifier) {

        val separatorContent = remember { derivedStateOf { getComponent()?.content as ChallengeSeparatorItemContent } }
        val thickness = separatorContent.value.thickness

        // Returning here means no Divider is emitted, so a null color hides the separator
        // entirely.
        val color = separatorContent.value.color ?: return
        Divider(
            thickness = thickness.dp,
            color = if (!color.isBlank()) {
                // toColorInt accepts strings such as "#FF0000" and throws IllegalArgumentException
                // for any value it cannot parse.
                Color(color.toColorInt())
            } else {
                FenixColorTheme.textColorPrimary
            }
        )
    }
}
