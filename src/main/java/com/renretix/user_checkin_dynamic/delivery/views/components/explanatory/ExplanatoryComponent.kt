/*
 * Shows a title with an optional subtitle inside a fixed-height box. When a highlight card is
 * present, it uses a small title aligned to the start; otherwise it uses a large centered title.
 */
package com.renretix.user_checkin_dynamic.delivery.views.components.explanatory

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.fenix.system.FenixTitleL
import com.renretix.fenix.system.FenixTitleS
import com.renretix.fenix.system.TitleAlignment

@Composable
internal fun ExplanatoryComponent(
    modifier: Modifier = Modifier,
    hasHighLightCard: Boolean,
    text: String,
    description: String?,
) {
    // The box gets a fresh Modifier, and the caller's modifier goes to the inner title together
    // with its alignment.
    Box(
        modifier =
            Modifier
                .height(
                    if (hasHighLightCard) {
                        // A highlight card gives a 116 dp box, and otherwise the box is 142 dp,
                        // whatever the text length.
                        116.dp
                    } else {
                        142.dp
                    },
                ),
    ) {
        when {
            hasHighLightCard -> {
                FenixTitleS(
                    modifier = modifier.align(Alignment.TopStart),
                    text = text,
                    subtitle = description,
                )
            }

            else -> {
                FenixTitleL(
                    modifier = modifier.align(Alignment.TopCenter),
                    text = text,
                    subtitle = description,
                    alignment = TitleAlignment.Center,
                )
            }
        }
    }
}
