/*
 * Shows a dismissable promo block: an information panel with an image overlapping its right side
 * and an optional countdown timer near the top. DisplayBlock decides whether a timer is shown,
 * wraps everything in an exit animation and a click handler, and emits its children in a fixed
 * order. OverlappingBoxes reads those children by index, so that order and the timer flag must
 * match.
 */
package com.renretix.home_ui_components.components.displayblock.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import com.renretix.home_ui_components.theme.getLocalHomeDesignProperties
import com.renretix.home_ui_components.components.displayblock.dto.DisplayBlockContent

@Composable
fun DisplayBlock(
    modifier: Modifier = Modifier,
    content: DisplayBlockContent,
    countDown: String?,
    animateToHide: Boolean,
    onClick: () -> Unit,
) {
    // A null or blank countDown hides the timer; this same flag decides whether a third child is
    // emitted and whether OverlappingBoxes reads index 2.
    val showCountDown = !countDown.isNullOrBlank()
    // Only the exit is customised: the slide takes 1000 ms and the fade 500 ms, so the block is
    // already invisible halfway through the slide.
    AnimatedVisibility(
        visible = !animateToHide,
        exit = slideOutVertically(
            animationSpec = tween(durationMillis = 1000)
        ) + fadeOut(animationSpec = tween(durationMillis = 500))
    ) {
        // Remembered so clicks keep one interaction source across recompositions; with indication
        // = null the click shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        OverlappingBoxes(
            modifier = modifier
                .padding(top = 24.dp)
                .padding(horizontal = getLocalHomeDesignProperties().current.horizontalPadding.dp)
                .clickable(interactionSource, indication = null, onClick = { onClick() }),
            showCountDown = showCountDown
        ) {
            // Emission order is the contract with OverlappingBoxes: index 0 is the information
            // panel, index 1 the image and index 2 the timer.
            Information(
                title = content.title,
                subtitle = content.subtitle,
                cta = content.cta,
                backgroundColor = content.backgroundColor,
                onClick = onClick
            )
            Image(url = content.image?.url)
            if (showCountDown) {
                // countDown is non-null here because showCountDown is false for null.
                Timer(timer = countDown!!)
            }
        }
    }
}

@Composable
fun OverlappingBoxes(
    modifier: Modifier = Modifier,
    showCountDown: Boolean,
    content: @Composable () -> Unit
) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val largeMeasurable = measurables[0]
        val imageMeasurable = measurables[1]
        val timerMeasurable = if (showCountDown) measurables[2] else null

        // Minimums are dropped so each child can measure smaller than the incoming minimum size.
        val constraintsModified = constraints.copy(minWidth = 0, minHeight = 0)

        val largePlaceable = largeMeasurable.measure(constraintsModified)
        val imagePlaceable = imageMeasurable.measure(constraintsModified)
        val timerPlaceable = timerMeasurable?.measure(constraintsModified)

        // The block's height follows the taller of the image and the information content.
        val totalHeight = maxOf(imagePlaceable.height, largePlaceable.height)

        // The first child is centered vertically against the image, which is aligned to its right edge
        layout(width = constraints.maxWidth, height = totalHeight) {
            largePlaceable.place(0, (totalHeight - largePlaceable.height) / 2)
            imagePlaceable.place(largePlaceable.width - imagePlaceable.width, 0)
            // The timer sits at a quarter of the panel's centering offset, for example totalHeight
            // 400 and panel 300 gives panel y = 50 and timer y = 25, and both are 0 when the panel
            // is the tallest child.
            timerPlaceable?.place(0, (totalHeight - largePlaceable.height) / 4)
        }
    }
}
