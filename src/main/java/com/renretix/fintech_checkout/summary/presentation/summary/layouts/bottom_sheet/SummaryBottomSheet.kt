/*
 * Shows a modal bottom sheet that opens itself when first composed, is sized to 60% of the
 * available height, and stacks a drag handle, a navigation bar with the title, a divider and the
 * caller's content. A back press, the bar's back action and touches above the sheet's top edge all
 * call hide(). Once the sheet has reached Expanded, a snapshotFlow watcher turns the later move to
 * Hidden into onDismiss. The above-the-sheet test relies on requireOffset, which reads the sheet
 * offset through reflection.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.bottom_sheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalDensity
import com.renretix.fenix.molecules.FenixNavigationBarSmall as FenixNavigationBar
import com.renretix.fenix.molecules.FenixNavigationBarText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import java.lang.reflect.Method
import kotlinx.coroutines.launch

// Reflective handle to the sheet state's internal offset getter; null when it cannot be resolved
private val requireOffsetField: Method? by lazy {
    try {
        // getDeclaredMethod finds only a method declared on ModalBottomSheetState itself, not an
        // inherited one. isAccessible allows a non-public method to be invoked. Because of lazy,
        // the lookup runs once, on the first requireOffset call.
        ModalBottomSheetState::class.java.getDeclaredMethod("f").apply { isAccessible = true }
    } catch (e: Exception) {
        // The null is cached by lazy, so every later requireOffset call takes the fallback without
        // retrying the lookup.
        null
    }
}

/**
 * Offset of the sheet's top edge in pixels, read through the reflective getter; falls back to
 * Float.NEGATIVE_INFINITY when the getter is null, throws or returns a non-Float.
 */
fun ModalBottomSheetState.requireOffset(): Float {
    return try {
        // With the NEGATIVE_INFINITY fallback, no touch counts as above the sheet in the overlay
        // filter, so a tap on a visible sheet reaches its content.
        requireOffsetField?.invoke(this) as? Float ?: Float.NEGATIVE_INFINITY
    } catch (e: Exception) {
        // Errors thrown while invoking the getter land here and give the same result as a missing
        // getter.
        Float.NEGATIVE_INFINITY
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
internal fun SummaryBottomSheet(
    title: String?,
    bottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    ),
    content: @Composable ColumnScope.() -> Unit,
    onDismiss: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()

    // The back press is consumed only while the sheet is visible, otherwise it passes to outer
    // handlers. hide() suspends, so it runs in the remembered scope.
    BackHandler(enabled = bottomSheetState.isVisible) {
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }

    // The initial value is Hidden and snapshotFlow emits the current value on collection. An
    // unconditioned watcher would therefore call onDismiss before show() had finished, so it is
    // composed only after the sheet has expanded.
    if (bottomSheetState.currentValue == ModalBottomSheetValue.Expanded) {
        LaunchedEffect(Unit) {
            snapshotFlow { bottomSheetState.currentValue }
                .collect { currentValue ->
                    if (currentValue == ModalBottomSheetValue.Hidden) {
                        onDismiss()
                    }
                }
        }
    }

    // Usamos LaunchedEffect para mostrar el bottom sheet automáticamente
    // cuando se compone el componente
    LaunchedEffect(Unit) {
        // The Unit key runs show() once each time this composable enters composition. show()
        // suspends until the opening animation settles.
        bottomSheetState.show()
    }

    // The filter sits on the outer box, so it judges each touch against the sheet edge. Example:
    // with the offset at 800 px, a touch at y=300 returns true, which consumes it and hides the
    // sheet. A touch at y=900 returns false and reaches the sheet content.
    val sheetOverlayModifier = Modifier.pointerInteropFilter(
        onTouchEvent = { event ->
            val isVisible = bottomSheetState.currentValue != ModalBottomSheetValue.Hidden
            val yOffset = bottomSheetState.requireOffset()
            val tappedAboveSheet = event.y < yOffset

            if (isVisible && tappedAboveSheet) {
                coroutineScope.launch { bottomSheetState.hide() }
                true
            } else false
        }
    )

    BoxWithConstraints(modifier = sheetOverlayModifier) {
        // maxHeight is in pixels, so a 2000 px limit gives a 1200 px sheet, which is converted to
        // dp below.
        val sheetHeight = constraints.maxHeight * 0.6f

        ModalBottomSheetLayout(
            sheetContent = {
                Column(
                    modifier = Modifier
                        .height(with(LocalDensity.current) { sheetHeight.toDp() }),
                ) {
                    Spacer(
                        modifier = Modifier.height(
                            FenixSizingTheme.spacing06
                        )
                    )
                    // Draws the centred drag-handle bar with fully rounded ends.
                    Box(
                        modifier = Modifier
                            .width(FenixSizingTheme.size12)
                            .height(FenixSizingTheme.size01)
                            .align(Alignment.CenterHorizontally)
                            .background(
                                color = FenixColorTheme.shapeColorSurfaceActionActivatedDisabled,
                                shape = RoundedCornerShape(
                                    size = FenixSizingTheme.borderRadiusCircle
                                )
                            ),
                    )
                    Spacer(
                        modifier = Modifier.height(
                            FenixSizingTheme.spacing02
                        )
                    )
                    // A null title renders as empty text. The back action only hides the sheet,
                    // and onDismiss then comes from the Expanded watcher.
                    FenixNavigationBar(
                        title = FenixNavigationBarText(
                            text = title ?: "",
                            typography = FenixTypographyTheme.fontHeadlineHighcontrastSmall,
                            color = FenixColorTheme.textColorPrimary,
                        ),
                        textColor = FenixColorTheme.shapeColorSurfacePrimary,
                        modifier = Modifier.padding(
                            vertical = FenixSizingTheme.spacingComponentMedium
                        ),
                        onBackClick = {
                            coroutineScope.launch {
                                bottomSheetState.hide()
                            }
                        }
                    )
                    Divider()
                    // The this@Column receiver runs content in the Column's ColumnScope, so the
                    // caller can use column modifiers such as align.
                    this@Column.content()
                }
            },
            modifier = Modifier.fillMaxWidth(),
            sheetState = bottomSheetState,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Clicks on the background call onDismiss only when the state is already
                        // Hidden. While the sheet is shown or animating, a click here does
                        // nothing.
                        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
                            onDismiss()
                        }
                    }
            )
        }
    }
}
