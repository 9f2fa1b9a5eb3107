/*
 * Draws a row of equal-width outlined buttons, one per option, ordered by each option's
 * position(). The caller owns selectedIndex, and every button reads it to pick its fill, border
 * and text colors. A click writes the tapped index back, so Compose redraws the whole row. When
 * the component and the view model are both present, the click also reports the new index as a
 * ComponentEvent.
 */
package com.renretix.orderstatus.bdui.component.segmentedcomponent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import events.ComponentEvent
import segmentedcontrol.SegmentedOption

@Composable
fun SegmentedControl(
    options: List<SegmentedOption>,
    selectedIndex: MutableState<Int>,
    component: ComponentDTO?,
    componentViewModel: OrderStatusEventsViewModel?,
) {
    Row(
        modifier = Modifier
            .testTag("segmented_control")
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Indices come from the sorted list, so selectedIndex and the reported "selectedIndex"
        // follow sorted order, not the order received. A value outside 0 until options.size leaves
        // no button selected.
        options
            .sortedBy { it.position() }
            .forEachIndexed { index, option ->
                val selected = selectedIndex.value == index
                // Buttons overlap by 1dp per position so borders merge; the selected one is drawn on top.
                val offset = if (index == 0) {
                    Modifier.weight(1f).offset(0.dp, 0.dp).zIndex(if (selected) 1f else 0f)
                } else {
                    // Each later button shifts left by its own index in dp, so index 1 moves 1dp
                    // and index 2 moves 2dp, and each pair of neighbours overlaps by exactly 1dp.
                    Modifier.weight(1f).offset((-1 * index).dp, 0.dp).zIndex(if (selected) 1f else 0f)
                }
                // Only the outer ends get 16% rounding: the start corners at index 0 and the end
                // corners at the last index. With a single option, index 0 matches the first
                // branch, so its end corners stay square.
                val shape = when (index) {
                    0 -> RoundedCornerShape(
                        topStartPercent = 16,
                        topEndPercent = 0,
                        bottomEndPercent = 0,
                        bottomStartPercent = 16
                    )

                    options.size - 1 -> RoundedCornerShape(
                        topStartPercent = 0,
                        topEndPercent = 16,
                        bottomEndPercent = 16,
                        bottomStartPercent = 0
                    )

                    else -> RoundedCornerShape(
                        topStartPercent = 0,
                        topEndPercent = 0,
                        bottomEndPercent = 0,
                        bottomStartPercent = 0
                    )
                }

                // Only the border uses this color, at 75% alpha when unselected; fill and text
                // colors are chosen separately below.
                val color = if (selected) {
                    fenixColorTheme.textColorPrimary
                } else {
                    fenixColorTheme.textColorPrimary
                        .copy(alpha = 0.75f)
                }

                OutlinedButton(
                    onClick = {
                        selectedIndex.value = index
                        component?.let {
                            // The event is sent only when both component and view model are
                            // non-null; the local selection changes either way.
                            componentViewModel?.sendEvent(
                                it,
                                ComponentEvent(mapOf("selectedIndex" to index), 1)
                            )
                        }
                    },
                    modifier = offset,
                    shape = shape,
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = if (selected) fenixColorTheme
                            .textColorPrimary else Color.Transparent,
                    ),
                    border = BorderStroke(1.dp, color),
                ) {
                    // The selected button's container is filled with the primary color, so its
                    // text switches to the inverted color.
                    FenixText(
                        text = option.label(),
                        style = fenixTypographyTheme.fontBodyHighcontrastSentenceSmall,
                        color = if (selected) fenixColorTheme
                            .textColorInverted else fenixColorTheme
                            .textColorPrimary,
                    )
                }
            }
    }
}
