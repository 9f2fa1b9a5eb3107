@file:OptIn(ExperimentalFoundationApi::class)

package com.renretix.fenix.organisms.bottomsheet

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Sheet state: the sheet's top offset moves between anchors named by [T]; the anchors are worked
 * out by [defineValues] from the layout and sheet heights each time the scaffold is measured.
 */
@Stable
class BottomSheetState<T : Any>(
    initialValue: T,
    internal val defineValues: BottomSheetValuesConfig<T>.() -> Unit,
    density: Density,
    animationSpec: AnimationSpec<Float> = tween(),
    confirmValueChange: (T) -> Boolean = { true }
) {
    val draggableState: AnchoredDraggableState<T> = AnchoredDraggableState(
        initialValue = initialValue,
        positionalThreshold = { distance -> distance * 0.5f },
        velocityThreshold = { with(density) { 125.dp.toPx() } },
        snapAnimationSpec = animationSpec,
        decayAnimationSpec = exponentialDecay(),
        confirmValueChange = confirmValueChange
    )

    val currentValue: T get() = draggableState.currentValue
    val targetValue: T get() = draggableState.targetValue

    /** Top offset of the sheet in px, NaN until the scaffold has been measured. */
    val offset: Float get() = draggableState.offset

    suspend fun animateTo(value: T) = draggableState.animateTo(value)

    suspend fun snapTo(value: T) = draggableState.snapTo(value)

    internal fun updateValues(layoutHeight: Int, sheetFullHeight: Int, density: Density) {
        val config = BottomSheetValuesConfig<T>(layoutHeight, sheetFullHeight, density).apply(defineValues)
        val anchors = DraggableAnchors<T> { config.values.forEach { (value, position) -> value at position } }
        if (anchors != draggableState.anchors) {
            val target = if (anchors.hasAnchorFor(draggableState.targetValue)) draggableState.targetValue else draggableState.currentValue
            draggableState.updateAnchors(anchors, target)
        }
    }
}

@Stable
class BottomSheetScaffoldState<T : Any>(val bottomSheetState: BottomSheetState<T>)

@Composable
fun <T : Any> rememberBottomSheetState(
    initialValue: T,
    defineValues: BottomSheetValuesConfig<T>.() -> Unit,
    animationSpec: AnimationSpec<Float> = tween(),
    confirmValueChange: (T) -> Boolean = { true }
): BottomSheetState<T> {
    val density = LocalDensity.current
    return remember(density) {
        BottomSheetState(initialValue, defineValues, density, animationSpec, confirmValueChange)
    }
}

@Composable
fun <T : Any> rememberBottomSheetScaffoldState(bottomSheetState: BottomSheetState<T>): BottomSheetScaffoldState<T> =
    remember(bottomSheetState) { BottomSheetScaffoldState(bottomSheetState) }

/**
 * Body filling the layout with the sheet drawn over it; the sheet's top sits at the state's offset
 * and is dragged vertically between the anchors.
 */
@Composable
fun <T : Any> BottomSheetScaffold(
    scaffoldState: BottomSheetScaffoldState<T>,
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetShape: Shape = RectangleShape,
    sheetContainerColor: Color = Color.White,
    containerColor: Color = Color.Transparent,
    sheetSwipeEnabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit
) {
    val sheetState = scaffoldState.bottomSheetState
    val density = LocalDensity.current
    Layout(
        modifier = modifier,
        content = {
            Box(Modifier.background(containerColor), content = content)
            Column(
                Modifier
                    .fillMaxWidth()
                    .anchoredDraggable(sheetState.draggableState, Orientation.Vertical, enabled = sheetSwipeEnabled)
                    .clip(sheetShape)
                    .background(sheetContainerColor),
                content = sheetContent
            )
        }
    ) { measurables, constraints ->
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val body = measurables[0].measure(constraints.copy(minWidth = width, minHeight = height))
        val sheet = measurables[1].measure(loose)
        sheetState.updateValues(height, sheet.height, density)
        layout(width, height) {
            body.place(0, 0)
            val offset = sheetState.draggableState.offset
            val y = if (offset.isNaN()) height else offset.toInt()
            sheet.place(0, y)
        }
    }
}
