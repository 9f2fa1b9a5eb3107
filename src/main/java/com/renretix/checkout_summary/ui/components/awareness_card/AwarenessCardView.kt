/*
 * Draws the awareness card by first resolving what to show, with result values winning over the
 * static data field by field, and then laying out a padded, rounded, colored surface. The surface
 * holds an icon and up to two lines of text. The whole card sits inside the shared visibility
 * animation helper, driven by the resolved visibility.
 */
package com.renretix.checkout_summary.ui.components.awareness_card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import cardmodel.AwarenessCardData
import cardresult.AwarenessCardResult.AwarenessCardResultData
import colorutils.parseColor
import com.renretix.checkout_summary.data.model.ComponentVisibility
import com.renretix.checkout_summary.ui.components.commons.SummaryIcon
import com.renretix.checkout_summary.ui.components.commons.SummaryText
import com.renretix.checkout_summary.ui.util.animateSummaryVisibility
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme

@Composable
fun AwarenessCardView(
    data: AwarenessCardData,
    awarenessCardResult: AwarenessCardResultData?
) {
    // The result's visibility is a raw value compared with SHOW's value, so any other non-null
    // value, such as an unrecognised string, maps to HIDE. A null result or null visibility falls
    // back to data.visibility, and the text likewise prefers the result's text over
    // data.text.text.
    val renderData = AwarenessCardRenderData(
        visibility = awarenessCardResult?.visibility?.let { visibility ->
            if (visibility == ComponentVisibility.SHOW.value) ComponentVisibility.SHOW else ComponentVisibility.HIDE
        } ?: data.visibility,
        text = awarenessCardResult?.text ?: data.text?.text
    )

    // The resolved enum's value goes back through ComponentVisibility.isVisible, so both the
    // result path and the data path are judged by the same rule.
    animateSummaryVisibility(
        visibility = ComponentVisibility.isVisible(renderData.visibility.value)
    ) {
        // Card color from the data, falling back to the theme surface color
        val backgroundColor = data.backgroundColor?.let { parseColor(it) }
            ?: ThemeScope.colors.shapeColorSurfaceQuaternary

        // Bottom padding spaces this card away from whatever is composed below it.
        Box(
            modifier = Modifier.padding(bottom = getFenixSizingTheme().spacingComponentXlarge),
            contentAlignment = Alignment.TopStart
        ) {
            // The same color serves as both the Surface color and the rounded background. The
            // horizontal padding is applied before the background, so the colored area is inset
            // from the screen edges.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(horizontal = getFenixSizingTheme().spacingComponentXlarge)
                    .background(backgroundColor, RoundedCornerShape(4.dp)),
                color = backgroundColor
            ) {
                Row(
                    modifier = Modifier
                        .padding(
                            top = getFenixSizingTheme().spacingComponentLarge,
                            bottom = getFenixSizingTheme().spacingComponentLarge
                        )
                ) {
                    // The icon is centred vertically in the row, and its start padding matches the
                    // card's horizontal inset.
                    SummaryIcon(
                        modifier = Modifier.align(Alignment.CenterVertically)
                            .padding(
                                start = getFenixSizingTheme().spacingComponentXlarge,
                                end = getFenixSizingTheme().spacingComponentLarge
                            ),
                        icon = data.icon
                    )

                    // Result text is applied by copying data.text with only its text replaced, so
                    // the static text's other properties are kept. If data.text is null, the text
                    // passed is null even when the result supplies a string.
                    SummaryText(
                        modifier = Modifier
                            .testTag("AwarenessCardText")
                            .padding(end = getFenixSizingTheme().spacingComponentXlarge),
                        text = renderData.text?.let { text ->
                            data.text?.copy(text = text)
                        },
                        maxLines = 2
                    )
                }
            }
        }
    }
}
