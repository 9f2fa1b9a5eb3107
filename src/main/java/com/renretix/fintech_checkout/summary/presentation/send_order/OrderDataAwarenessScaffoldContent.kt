/*
 * Lays out the awareness screen inside the scaffold padding. A column limited to 260 dp holds the
 * loading animation, the header and the progress bar. The information sections come below that
 * column, outside its width limit. Every child receives the same nullable modify flag.
 */
package com.renretix.fintech_checkout.summary.presentation.send_order

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fintech_checkout.summary.domain.model.send_order.OrderAwarenessRender

@Composable
internal fun OrderDataAwarenessScaffoldContent(
    activity: OrderDataAwarenessActivity,
    render: OrderAwarenessRender?,
    isModifyEnabled: Boolean?,
    currentTime: Float?,
    paddingValues: PaddingValues
) {
    // animateContentSize makes the outer column animate its size whenever its children change
    // size, instead of jumping to the new size.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .animateContentSize()
    ) {
        Column(
            modifier = Modifier.width(260.dp)
        ) {
            activity.AwarenessLoadingAnimation(isModifyEnabled)
            activity.AnimatedAwarenessHeader(isModifyEnabled, render)
            activity.AwarenessProgressBar(isModifyEnabled, currentTime)
        }
        // When render is null, null sections are passed.
        activity.AwarenessInformation(render?.sections)
    }
}
