/*
 * Shows a modal bottom sheet that fills half the height, with a drag handle, a titled navigation
 * bar, a divider and the caller's content below them. Back press, a touch above the sheet and the
 * navigation bar's action each launch state.hide(). The caller's onDismiss runs once a collector
 * sees the sheet reach Hidden, or when the area behind the sheet is clicked while already Hidden.
 * readOffset gets the sheet's offset through a reflectively found method, cached in
 * requireOffsetField, so the touch filter can compare a pointer's y against it.
 */
package com.renretix.wallet.delivery.promotions

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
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
import androidx.compose.ui.unit.dp
import com.renretix.fenix.molecules.FenixNavigationBarSmall
import com.renretix.fenix.molecules.FenixNavigationBarText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import kotlinx.coroutines.launch
import java.lang.reflect.Method

/**
 * Fraction of the available height given to the sheet's column.
 */
private const val FIFTY_PERCENT = 0.5f

/**
 * Bottom sheet for Wallet.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun WalletBottomSheet(
    title: String? = null,
    state: ModalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true,
    ),
    content: @Composable ColumnScope.() -> Unit,
    onDismiss: () -> Unit,
) {
    // Scope tied to this composition, so the suspending hide() can be launched from non-suspend
    // callbacks.
    val coroutineScope = rememberCoroutineScope()

    // Enabled only while the sheet is visible, so a back press on a hidden sheet goes to other
    // handlers.
    BackHandler(state.isVisible) {
        coroutineScope.launch { state.hide() }
    }

    // The collector starts only after Expanded is observed, so a sheet created Hidden does not
    // call onDismiss at once; the Unit key keeps it from restarting on later recompositions.
    if (state.currentValue == ModalBottomSheetValue.Expanded) {
        LaunchedEffect(Unit) {
            snapshotFlow { state.currentValue }
                .collect {
                    // Only the move to Hidden counts; other values pass without effect.
                    if (it == ModalBottomSheetValue.Hidden) {
                        onDismiss()
                    }
                }
        }
    }

    Box(
        modifier = Modifier.pointerInteropFilter {
            // A touch counts as outside when its y is above the sheet's top edge; with an offset
            // of 800 px, a touch at y 300 hides the sheet while one at 900 reaches the sheet; a
            // NEGATIVE_INFINITY offset never matches.
            val shouldDismiss =
                state.currentValue != ModalBottomSheetValue.Hidden && it.y < state.readOffset()
            if (shouldDismiss) {
                coroutineScope.launch { state.hide() }
            }

            // Returning true consumes the event so nothing beneath reacts to the dismissing touch;
            // false lets it through.
            shouldDismiss
        },
    ) {
        ModalBottomSheetLayout(
            sheetContent = {
                Column(
                    modifier = Modifier
                        .fillMaxHeight(FIFTY_PERCENT)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Top spacing, then the small rounded bar centred as the drag handle.
                    Spacer(modifier = Modifier.height(fenixSizingTheme.spacing06))
                    Box(
                        modifier = Modifier
                            .width(fenixSizingTheme.size12)
                            .height(fenixSizingTheme.size01)
                            .align(Alignment.CenterHorizontally)
                            .background(
                                fenixColorTheme.shapeColorSurfaceActionActivatedDisabled,
                                RoundedCornerShape(fenixSizingTheme.borderRadiusCircle),
                            ),
                    )

                    Spacer(modifier = Modifier.height(fenixSizingTheme.spacing02))

                    // The built small navigation bar: the title's style and colour in its text, the bar's
                    // colour as its textColor (the colour it paints the bar with).
                    FenixNavigationBarSmall(
                        title = FenixNavigationBarText(
                            text = title ?: "",
                            typography = fenixTypographyTheme.fontHeadlineHighcontrastSmall,
                            color = fenixColorTheme.textColorPrimary,
                        ),
                        textColor = fenixColorTheme.shapeColorSurfacePrimary,
                        modifier = Modifier.padding(
                            horizontal = 0.dp,
                            vertical = fenixSizingTheme.spacingComponentMedium,
                        ),
                    ) {
                        // The bar's action only hides the sheet; onDismiss follows from the
                        // collector when Hidden is reached.
                        coroutineScope.launch { state.hide() }
                    }

                    Divider()

                    // Caller content lays out below the divider inside the half-height column.
                    content()
                }
            },
            modifier = Modifier.fillMaxSize(),
            sheetState = state,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable {
                        // While the sheet is showing, clicks here do nothing; they dismiss only
                        // once it is already Hidden.
                        if (state.currentValue == ModalBottomSheetValue.Hidden) {
                            onDismiss()
                        }
                    },
            )
        }
    }
}

/**
 * Looked up once on first use; any failure leaves null, which readOffset turns into its fallback.
 */
@Suppress("TooGenericExceptionCaught", "SwallowedException")
private val requireOffsetField: Method? by lazy {
    try {
        // Made accessible so the non-public member can be invoked on any state instance.
        ModalBottomSheetState::class.java.getDeclaredMethod("f").apply { isAccessible = true }
    } catch (e: Exception) {
        null
    }
}

/**
 * Reads the sheet's current offset through reflection; Float.NEGATIVE_INFINITY when it can't be read.
 */
@Suppress("TooGenericExceptionCaught", "SwallowedException")
internal fun ModalBottomSheetState.readOffset(): Float = try {
    // A null method makes the cast throw, so that case also falls through to the catch and returns
    // Float.NEGATIVE_INFINITY, so no touch counts as being above the sheet.
    requireOffsetField?.invoke(this) as Float
} catch (e: Exception) {
    // Fallback that makes the touch filter pass every event through.
    Float.NEGATIVE_INFINITY
}
