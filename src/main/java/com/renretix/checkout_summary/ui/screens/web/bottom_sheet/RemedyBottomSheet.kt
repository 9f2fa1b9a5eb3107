/*
 * Shows a modal bottom sheet that opens itself on entry and reports how it was closed. Back
 * presses and the navigation bar's back button mark the close as deliberate and end in onClose,
 * while taps above the sheet end in onDismiss. RemedyBottomSheet feeds that sheet from
 * ActionBottomSheetRemedyData: it runs the data's onAppear actions, renders body and footer
 * components through the given EventTrigger, and forwards each close path to the caller's onClose
 * plus the data's own action lists. A reflective call on ModalBottomSheetState supplies the offset
 * that the outside-tap filter compares against.
 */
@file:OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)

package com.renretix.checkout_summary.ui.screens.web.bottom_sheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.renretix.checkout_summary.data.model.action.bottom_sheet_remedy.ActionBottomSheetRemedyData
import com.renretix.fenix.molecules.FenixNavigationBar
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.lang.reflect.Method
import events.EventTrigger

@Composable
fun BottomSheet(
    title: String?,
    bottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true),
    content: @Composable ColumnScope.() -> Unit,
    onDismiss: () -> Unit,
    onClose: () -> Unit,
    showCloseButton:Boolean = true,
) {
    val coroutineScope = rememberCoroutineScope()
    // Holds whether the next hide is deliberate. A remembered plain holder keeps the flag across
    // recompositions, and writing it triggers no recomposition. Each hide path sets it just before
    // calling hide, so the Hidden watcher below picks the right callback.
    val discretionaryClose = remember { Ref.BooleanRef() }
    //Exit Action for DissmissBottomSheet
    BackHandler(enabled = bottomSheetState.isVisible) {
        coroutineScope.launch {
            discretionaryClose.element = true
            bottomSheetState.hide()
        }
    }

    // The watcher starts only after the sheet first reaches Expanded. snapshotFlow emits the
    // current value when collection begins, so starting it while still Hidden, before show() has
    // run, would fire onDismiss at once.
    if (bottomSheetState.currentValue == ModalBottomSheetValue.Expanded) {
        LaunchedEffect(Unit) {
            snapshotFlow { bottomSheetState.currentValue }
                .collect { value ->
                    if (value == ModalBottomSheetValue.Hidden && !discretionaryClose.element) {
                        onDismiss()
                    }
                    if (value == ModalBottomSheetValue.Hidden && discretionaryClose.element) {
                        onClose()
                    }
                }
        }
    }
    // The Unit key makes show() run once, when this composable enters composition, bringing the
    // sheet up from Hidden.
    LaunchedEffect(Unit) {
        bottomSheetState.show()
    }

    BoxWithConstraints(
        //Click outside bottomsheet exit action
        modifier = Modifier.pointerInteropFilter { motionEvent ->
            var isTriggerEvent = false
            // Returning true consumes the touch, so the sheet beneath does not also react; touches
            // while Hidden or at or below the offset pass through. Example: with an offset of
            // 600f, a touch at y 400 hides the sheet and is consumed, while a touch at y 800 is
            // not.
            if (bottomSheetState.currentValue != ModalBottomSheetValue.Hidden) {
                if (motionEvent.y < bottomSheetState.requireOffset()) {
                    coroutineScope.launch {
                        // False routes the resulting Hidden state to onDismiss rather than
                        // onClose.
                        discretionaryClose.element = false
                        bottomSheetState.hide()
                    }
                    isTriggerEvent = true
                }
            }
            isTriggerEvent
        }
    ) {
        ModalBottomSheetLayout(
            sheetContent = {
                Column(
                    modifier = Modifier
                        .testTag("bottomSheetLayout")
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Without this bar the sheet draws no close control of its own.
                    if(showCloseButton) {
                        FenixNavigationBar(
                            text = title ?: "",
                            typographyText = fenixTypographyTheme.fontHeadlineHighcontrastSmall,
                            colorText = fenixColorTheme.textColorPrimary,
                            backgroundColor = fenixColorTheme.shapeColorSurfacePrimary,
                            modifier = Modifier.padding(vertical = fenixSizingTheme.spacingComponentXsmall),
                            onBackClick = onBackTapped@{
                                // Follows the same deliberate path as the back press, so it ends
                                // in onClose.
                                coroutineScope.launch {
                                    discretionaryClose.element = true
                                    bottomSheetState.hide()
                                }
                            }
                        )
                    }
                    content()
                }
            },
            modifier = Modifier.testTag("remedyBottomSheet"),
            sheetState = bottomSheetState,
            sheetShape = RoundedCornerShape(
                topStart = 8.dp,
                topEnd = 8.dp
            ),
        ) {
            Box(modifier = Modifier
                .fillMaxSize(1.0f)
                .clickable {
                    // This scrim calls onDismiss only when the sheet is already Hidden; while the
                    // sheet is shown, outside taps are handled by the pointer filter above.
                    if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
                        onDismiss()
                    }
                }
            )
        }
    }
}

@Composable
fun RemedyBottomSheet(
    data: ActionBottomSheetRemedyData?,
    onComponentsEventTrigger: EventTrigger,
    onClose: () -> Unit,
){
    // Seeded from data on first composition; the effect below keeps it in step when data later
    // becomes null or non-null.
    var isVisible by remember { mutableStateOf(data != null) }
    LaunchedEffect(data) {
        isVisible = data != null
    }
    val context = LocalContext.current

    if (isVisible) {
        // Runs once each time the sheet appears or its data changes, not on every recomposition.
        LaunchedEffect(data) {
            // Each action receives the current Android Context; with null data or a null list
            // nothing runs.
            data?.onAppear?.forEach {
                it.invoke(context)
            }
        }

        // Both close paths call the caller's onClose first, then the data's matching onDismiss or
        // onClose actions with the same context. showCloseButton defaults to true when data or its
        // flag is missing, and the empty title leaves the bar's text blank.
        BottomSheet(
            title = "",
            content = {
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(1.0f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ){
                    Column(
                        verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingLayoutMedium),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Body items render in list order, spaced by spacingLayoutMedium; null
                        // data or a null body list renders nothing.
                        data?.body?.forEach { item->
                            item.component().content().render(onComponentsEventTrigger)
                        }
                    }
                    // Footers sit in their own padded column on the primary surface colour, below
                    // the body.
                    Column(
                        modifier = Modifier
                            .padding(
                                top = fenixSizingTheme.spacingComponentXlarge,
                                bottom = fenixSizingTheme.spacingComponentXlarge
                            )
                            .fillMaxWidth(1.0f)
                            .background(fenixColorTheme.shapeColorSurfacePrimary, RectangleShape),
                        verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentMedium),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        data?.footers?.forEach { item->
                            item.component().content().render(onComponentsEventTrigger)
                        }
                    }
                }
            },
            onDismiss = {
                onClose()
                data?.onDismiss?.forEach { it.invoke(context) }
            },
            onClose = {
                onClose()
                data?.onClose?.forEach { it.invoke(context) }
            },
            showCloseButton = data?.showCloseButton ?: true
        )
    }
}

// Looked up once on first use; null when the method can't be resolved
private val requireOffsetField: Method? by lazy {
    try {
        // Looks up a declared no-argument method named f and makes it accessible so it can be
        // invoked even though it is not public; any lookup failure is caught and becomes null.
        ModalBottomSheetState::class.java.getDeclaredMethod("f").apply {
            isAccessible = true
        }
    } catch (_: Exception) {
        null
    }
}

/**
 * The suppression covers the cast of the reflective result; the safe cast as? Float turns a result
 * of any other type into null, which then falls to the default.
 */
@Suppress("UNCHECKED_CAST")
fun ModalBottomSheetState.requireOffset(): Float {
    return try {
        // Any failure or non-Float result yields Float.NEGATIVE_INFINITY, so no touch lies above
        // the offset or counts as outside the sheet.
        requireOffsetField?.invoke(this) as? Float ?: Float.NEGATIVE_INFINITY
    } catch (_: Exception) {
        Float.NEGATIVE_INFINITY
    }
}
