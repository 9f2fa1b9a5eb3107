/*
 * Shows a modal bottom sheet that opens on its first composition, takes a fraction of the
 * available height and reports dismissal through onDismiss. One ModalBottomSheetState is shared by
 * the back handler, the outside-touch filter, the background click and the navigation bar's back
 * action. Each of these hides the sheet by launching hide() on a coroutine. onDismiss is then
 * called from the Hidden-state collector, or from a background click once the sheet is already
 * hidden. The touch filter finds the sheet's top edge through a reflective read of the state's
 * offset.
 */
package com.renretix.checkout_summary.ui.screens.web.bottom_sheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.platform.testTag
import com.renretix.fenix.molecules.FenixNavigationBar
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import kotlinx.coroutines.launch

// Reflective access to the sheet state's internal offset getter; null when it can't be resolved.
private val requireOffsetField by lazy {
    try {
        // getDeclaredMethod looks only at methods declared on ModalBottomSheetState itself.
        // isAccessible must be set before a non-public method can be invoked. Being lazy, the
        // lookup runs once and its result is reused by every sheet.
        ModalBottomSheetState::class.java.getDeclaredMethod("f").apply {
            isAccessible = true
        }
    } catch (e: Exception) {
        // A missing method or a denied access leaves this null, so getOffset then returns
        // Float.NEGATIVE_INFINITY.
        null
    }
}

// Current sheet offset in pixels, or Float.NEGATIVE_INFINITY when it can't be read.
fun getOffset(state: ModalBottomSheetState): Float {
    return try {
        // If the lookup failed, the safe call yields null and the non-null cast throws, which
        // sends control to the catch below.
        requireOffsetField?.invoke(state) as Float
    } catch (e: Exception) {
        // Any failure while invoking or casting falls back to Float.NEGATIVE_INFINITY rather than
        // throwing out of the touch handler.
        Float.NEGATIVE_INFINITY
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun SummaryBottomSheet(
    title: String?,
    expandedHeight: Double? = null,
    bottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    ),
    content: @Composable ColumnScope.() -> Unit,
    onDismiss: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Back presses are intercepted only while the sheet is visible. They hide the sheet rather
    // than calling onDismiss directly, so dismissal still goes through the Hidden collector.
    BackHandler(enabled = bottomSheetState.isVisible) {
        coroutineScope.launch { bottomSheetState.hide() }
    }

    // The collector starts only once the sheet has been composed as Expanded. snapshotFlow emits
    // the current value first, so starting it during the initial Hidden state would call onDismiss
    // at once.
    if (bottomSheetState.currentValue == ModalBottomSheetValue.Expanded) {
        LaunchedEffect(key1 = Unit) {
            snapshotFlow { bottomSheetState.currentValue }.collect { value ->
                if (value == ModalBottomSheetValue.Hidden) {
                    onDismiss()
                }
            }
        }
    }
    // Keyed on Unit, show() runs once when the composable enters composition and is not repeated
    // on recomposition.
    LaunchedEffect(key1 = Unit) {
        bottomSheetState.show()
    }
    // A touch above the visible sheet hides it and is consumed.
    BoxWithConstraints(
        Modifier.pointerInteropFilter {
            // Touches at a y above the sheet's top offset fall outside the sheet; when the offset
            // can't be read it is Float.NEGATIVE_INFINITY, so no touch counts as outside.
            if (bottomSheetState.currentValue != ModalBottomSheetValue.Hidden && it.y < getOffset(bottomSheetState)) {
                coroutineScope.launch { bottomSheetState.hide() }
                // Returning true consumes the touch, so the layout below does not also handle it.
                true
            } else {
                // False passes the touch on, so drags and taps inside the sheet reach it normally.
                false
            }
        }
    ) {
        // The height is in pixels: with maxHeight 2000 and a null expandedHeight it is 2000 × 0.6
        // = 1200, and with expandedHeight 0.8 it is 1600. It is converted to dp for the sheet
        // column below.
        val sheetHeight = constraints.maxHeight * (expandedHeight?.toFloat() ?: .6f)
        ModalBottomSheetLayout(
            modifier = Modifier.fillMaxSize(),
            sheetState = bottomSheetState,
            content = {
                Box(Modifier.fillMaxSize().clickable {
                    // Clicks on the background call onDismiss only when the sheet is already
                    // Hidden and are ignored while it is showing.
                    if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
                        onDismiss()
                    }
                })
            },
            sheetContent = {
                Column(
                    modifier =
                        Modifier
                            .testTag("bottomSheetLayout")
                            .height(with(LocalDensity.current) { sheetHeight.toDp() }),
                ) {
                    // Top spacing, then a narrow rounded bar centred as the sheet's handle.
                    Spacer(Modifier.height(FenixSizingTheme.spacing06))
                    Box(
                        modifier =
                            Modifier
                                .width(FenixSizingTheme.size12)
                                .height(FenixSizingTheme.size01)
                                .align(Alignment.CenterHorizontally)
                                .background(
                                    FenixColorTheme.shapeColorSurfaceActionActivatedDisabled,
                                    RoundedCornerShape(FenixSizingTheme.borderRadiusCircle),
                                ),
                    )
                    Spacer(Modifier.height(FenixSizingTheme.spacing02))
                    // A null title is shown as an empty string. The back action hides the sheet
                    // the same way the system back press does.
                    FenixNavigationBar(
                        title = title ?: "",
                        font = FenixTypographyTheme.fontHeadlineHighcontrastSmall,
                        textColor = FenixColorTheme.textColorPrimary,
                        backgroundColor = FenixColorTheme.shapeColorSurfacePrimary,
                        modifier = Modifier.padding(vertical = FenixSizingTheme.spacingComponentMedium),
                        onBackClick = {
                            coroutineScope.launch { bottomSheetState.hide() }
                        },
                    )
                    Divider()
                    // Caller content goes below the divider, inside the column's fixed height.
                    content()
                }
            }
        )
    }
}
