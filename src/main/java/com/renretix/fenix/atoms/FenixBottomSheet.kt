/*
 * Builds a bottom-sheet scaffold on top of BottomSheetScaffold. rememberFenixScaffoldState creates
 * a set of remembered mutable states (sheet and main content, title, handler type, overlay and
 * modal flags, modal properties) and bundles them with the sheet state into one
 * FenixScaffoldState. FenixScaffold reads those states while composing: the sheet slot draws
 * FenixBottomSheetHeader and then the current sheet content, and the body stacks the main content,
 * an optional scrim that follows the sheet's drag progress, a modal scrim and FenixModal. Callers
 * change what is shown by writing to those state holders, and recomposition picks up the change.
 * The file also declares clickableSingle, used by both scrims, and removePadding.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.renretix.fenix.atoms

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.fenix.molecules.FenixModal
import com.renretix.fenix.organisms.bottomsheet.BottomSheetScaffold
import com.renretix.fenix.organisms.bottomsheet.BottomSheetState
import com.renretix.fenix.organisms.bottomsheet.rememberBottomSheetScaffoldState
import com.renretix.fenix.organisms.bottomsheet.rememberBottomSheetState
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import kotlinx.coroutines.launch
import com.renretix.fenix_foundation.foundations.styles.BottomSheetStyle
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Every holder is created with remember and no keys, so the same instances survive recomposition.
 * The returned FenixScaffoldState is built only on first composition, so it keeps wrapping those
 * first instances.
 */
@Composable
fun rememberFenixScaffoldState(
    bottomSheetState: BottomSheetState<SheetValue>
): FenixScaffoldState {

    val scope = rememberCoroutineScope()
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState)
    val sheetContent = remember {
        mutableStateOf(
            BottomSheetContent(
                content = {}
            )
        )
    }

    val mainContent = remember {
        mutableStateOf(
            FenixScaffoldContent(
                content = {}
            )
        )
    }

    val bottomSheetTitle = remember {
        mutableStateOf<String?>(null)
    }
    val shouldShowOverlay = remember {
        mutableStateOf(false)
    }

    val modalVisible = remember {
        mutableStateOf(false)
    }

    val modalProperties = remember {
        mutableStateOf(FenixModalProperties())
    }

    val sheetContentId = remember {
        mutableStateOf<String?>(null)
    }

    val handlerVisible = remember {
        mutableStateOf(true)
    }

    val handlerType = remember {
        mutableStateOf(BottomSheetHandlerType.LINE)
    }
    val density = LocalDensity.current
    val densityListener = remember {
        mutableStateOf<(Density, Int, Int) -> Unit>({ density, _, _ -> })
    }

    // The snackbar slot starts as a non-null SnackbarContent with empty content, not as null.
    val snackbar = remember {
        mutableStateOf<SnackbarContent?>(
            SnackbarContent(content = {})
        )
    }

    // The caller's coroutine scope is stored so that code holding the state can launch sheet
    // animations outside composition.
    return remember {
        FenixScaffoldState(
            scaffoldState = scaffoldState,
            sheetContent = sheetContent,
            bottomSheetTitle = bottomSheetTitle,
            mainContent = mainContent,
            shouldShowOverlay = shouldShowOverlay,
            modalVisible = modalVisible,
            modalProperties = modalProperties,
            coroutineScope = scope,
            snackBarHost = snackbar,
            bottomSheetHandlerType = handlerType,
            _sheetContentId = sheetContentId
        )
    }
}

@Composable
fun rememberFenixScaffoldState(): FenixScaffoldState {
    // Only two anchors are declared: Collapsed at zero height and Expanded at the measured content
    // height.
    val bottomSheetState = rememberBottomSheetState(SheetValue.Collapsed, {
        SheetValue.Collapsed at height(0.dp)
        SheetValue.Expanded at contentHeight
    })

    return rememberFenixScaffoldState(bottomSheetState = bottomSheetState)
}

/**
 * onCloseButtonClicked returns whether it handled the close. When it returns false, the header
 * collapses the sheet itself. The default returns false, so by default the close button always
 * collapses.
 */
@Composable
internal fun FenixBottomSheetHeader(
    modifier: Modifier = Modifier,
    state: FenixScaffoldState,
    focusManager: FocusManager,
    style: BottomSheetStyle = BottomSheetStyle.current,
    onCloseButtonClicked: () -> Boolean = { false }
) {
    val title by state.bottomSheetTitle
    val handlerType by state.bottomSheetHandlerType
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = state.scaffoldState.bottomSheetState

    // This value is read during composition and captured by the arrow's click lambda. A click
    // therefore acts on the value from the last recomposition.
    val isExpanded = bottomSheetState.currentValue == SheetValue.Expanded

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // NONE removes the handler and both of its spacers. ARROW draws HandlerArrow. Any other
        // type draws a plain rounded bar.
        if (handlerType != BottomSheetHandlerType.NONE) {
            Spacer(Modifier.height(style.handlerTopSpacing))

            if (handlerType == BottomSheetHandlerType.ARROW) {
                HandlerArrow(
                    style = style,
                    expanded = isExpanded,
                    progress = bottomSheetState.draggableState.progress,
                    onClick = {
                        coroutineScope.launch {
                            // Tapping the arrow on an expanded sheet moves it to
                            // PartiallyExpanded, not Collapsed. In any other state it moves to
                            // Expanded.
                            if (isExpanded) state.scaffoldState.bottomSheetState.animateTo(SheetValue.PartiallyExpanded)
                            else state.scaffoldState.bottomSheetState.animateTo(SheetValue.Expanded)
                        }
                    }
                )
            } else {
                Box(
                    Modifier
                        .width(style.handlerWidth)
                        .height(style.handlerHeight)
                        .align(Alignment.CenterHorizontally)
                        .background(style.handlerColor, RoundedCornerShape(style.handlerCornerRadius))
                )
            }
            Spacer(Modifier.height(style.handlerBottomSpacing))
        }

        // The title bar, with its close button and divider, appears only for a non-null, non-empty
        // title.
        if (!title.isNullOrEmpty()) {
            FenixBottomSheetTopAppBar(
                title = title.orEmpty(),
                height = style.topBarHeight,
                titleStyle = style.titleStyle,
                titleColor = style.titleColor,
                horizontalPadding = style.topBarHorizontalPadding,
                onCloseButtonClicked = {
                    if (!onCloseButtonClicked()) {
                        state.collapse(focusManager)
                    }
                }
            )
        }
    }
}

/**
 * Sheet shape, background and scrim colour come from BottomSheetStyle.current. Only the overlay
 * colour is a parameter.
 */
@Composable
fun FenixScaffold(
    scaffoldState: FenixScaffoldState,
    modifier: Modifier = Modifier,
    overlayColor: Color
) {
    val style = BottomSheetStyle.current
    val sheetCornerRadius = style.sheetCornerRadius
    val sheetBackgroundColor = style.sheetBackgroundColor
    val scrimColor = style.scrimColor
    val bottomSheetState = scaffoldState.scaffoldState.bottomSheetState
    val progressBottomSheet = bottomSheetState.draggableState.progress
    // The scrim alpha is scaled by the drag progress. It grows with progress while the current
    // value is Collapsed and shrinks while it is not. For example, with a scrim alpha of 0.6 and
    // progress 0.25, a Collapsed sheet gives 0.6 × 0.25 = 0.15 and any other state gives 0.6 −
    // 0.15 = 0.45. At progress 1 the result is transparent when Collapsed and the full scrim
    // otherwise.
    val targetShadeColor = if (bottomSheetState.currentValue == SheetValue.Collapsed) {
        if (progressBottomSheet == 1f) {
            Color.Transparent
        } else {
            scrimColor.copy(
                alpha = scrimColor.alpha * progressBottomSheet
            )
        }
    } else {
        if (progressBottomSheet == 1f) {
            scrimColor.copy(
                alpha = scrimColor.alpha
            )
        } else {
            scrimColor.copy(
                alpha = scrimColor.alpha - (progressBottomSheet * scrimColor.alpha)
            )
        }
    }
    // Animating toward the target smooths the jump when currentValue flips and the formula
    // switches branches.
    val shadeColor = animateColorAsState(targetShadeColor, label = "ColorAnimation")
    val headerHeight = remember { mutableStateOf(0.dp) }
    // The modal scrim does not fade with drag progress. It is either the full scrim colour or
    // transparent.
    val modalShadeColor = if (scaffoldState.modalVisible.value) {
        scrimColor
    } else {
        Color.Transparent
    }
    val focusManager = LocalFocusManager.current
    val density = LocalDensity.current
    val modalTitle = scaffoldState.modalProperties.value.title
    // The sheet header's close button uses the modal properties' onCloseButtonClicked. Its Boolean
    // result decides whether the header still collapses the sheet.
    val onCloseButtonClicked = scaffoldState.modalProperties.value.onCloseButtonClicked

    // Arguments are positional: state, sheet content, modifier, sheet shape (rounded only at the
    // top), sheet background, overlay colour, then the body.
    BottomSheetScaffold(
        scaffoldState.scaffoldState,
        {
            // The sheet content is read inside the slot lambda, so a new value written to
            // sheetContent recomposes the sheet.
            val sheetContent = scaffoldState.sheetContent.value
            FenixBottomSheetHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { traversalIndex = -10f }
                    .onSizeChanged { size ->
                        headerHeight.value = density.run { size.height.toDp() }
                    },
                state = scaffoldState,
                focusManager = focusManager,
                onCloseButtonClicked = onCloseButtonClicked
            )
            sheetContent.content(this)
        },
        modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // A lower traversal index is visited earlier. The sheet, grouped as one traversal
                // group, is therefore read before the body at the default index, and within the
                // sheet the header (index −10) comes first.
                traversalIndex = -1f
                isTraversalGroup = true
            },
        RoundedCornerShape(topStart = sheetCornerRadius, topEnd = sheetCornerRadius),
        sheetBackgroundColor,
        overlayColor
    ) {
        // Children are drawn in order, so each layer covers the one before: main content, drag
        // scrim, modal scrim, then the modal.
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Transparent)
        ) {
            scaffoldState.mainContent.value.content(this)

            // The drag scrim exists only while shouldShowOverlay is true. Even then it only
            // catches clicks while the sheet is not Collapsed; otherwise it is a plain coloured
            // box.
            if (scaffoldState.shouldShowOverlay.value) {
                var overlayModifier = Modifier
                    .fillMaxSize()
                    .background(shadeColor.value)
                // Only an open sheet makes the overlay collapse it on click.
                if (bottomSheetState.currentValue != SheetValue.Collapsed) {
                    // The scrim's semantics are cleared so screen readers skip it. A click on it
                    // collapses the sheet through the scaffold state.
                    overlayModifier = overlayModifier
                        .clearAndSetSemantics { }
                        .clickableSingle(enabled = bottomSheetState.currentValue != SheetValue.Collapsed) {
                            scaffoldState.collapse(focusManager)
                        }
                }
                Box(overlayModifier)
            }

            val modalProperties = scaffoldState.modalProperties.value
            // While the modal is visible, this scrim takes every click so they never reach the
            // content beneath. Clicks only close the modal when dismissOnClickOutside is set.
            if (scaffoldState.modalVisible.value) {
                Box(
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .fillMaxSize()
                        .background(modalShadeColor)
                        .clickableSingle {
                            // The visibility flag is cleared before onClickOutside runs, so the
                            // callback already sees the modal as hidden.
                            if (modalProperties.dismissOnClickOutside) {
                                scaffoldState.modalVisible.value = false
                                modalProperties.onClickOutside?.invoke()
                            }
                        }
                )
            }

            // FenixModal is always composed and receives the visibility state itself. It is given
            // the body's BoxScope for positioning.
            FenixModal(
                scaffoldState.modalVisible,
                modalProperties.title,
                modalProperties.body,
                modalProperties.primaryButton,
                modalProperties.secondaryButton,
                this,
                modalProperties.showCloseIcon,
                modalProperties.illustration
            ) { modalProperties.onCloseButtonClicked() }
        }
    }
}

/**
 * This overload uses white as the overlay colour.
 */
@Composable
fun FenixScaffold(
    scaffoldState: FenixScaffoldState,
    modifier: Modifier = Modifier
) {
    FenixScaffold(scaffoldState, modifier, Color.White)
}

/**
 * This is a fixed-height bar with the title centred, a small close button at the end, and a
 * divider drawn below the bar.
 */
@Composable
private fun FenixBottomSheetTopAppBar(
    title: String = "",
    height: Dp,
    titleStyle: Typography,
    titleColor: Color,
    horizontalPadding: Dp,
    onCloseButtonClicked: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(horizontal = horizontalPadding)
    ) {
        // The equal start and end padding keeps the title centred while leaving room at both
        // edges. Traversal index −1 makes the title read before the close button at index 1.
        FenixText(
            Modifier
                .semantics { traversalIndex = -1f }
                .align(Alignment.Center)
                .padding(
                    start = 48.dp,
                    end = 48.dp
                ),
            text = title,
            style = titleStyle,
            color = titleColor
        )
        FenixIconButton(
            modifier = Modifier
                .semantics { traversalIndex = 1f }
                .align(Alignment.CenterEnd),
            iconId = LocalIconTheme.current.icon_close_outline.drawableRes,
            style = IconButtonStyle.iconButtonSecondarySmall(),
            onClick = onCloseButtonClicked
        )
    }
    // The divider sits outside the Box, so it appears under the bar and not inside its fixed
    // height.
    FenixDivider()
}

/**
 * The arrow is two half-width bars. Each is rotated around its own pivot by an angle proportional
 * to progress, so the tilt follows the sheet's drag.
 */
@Composable
internal fun HandlerArrow(
    style: BottomSheetStyle = BottomSheetStyle.current,
    expanded: Boolean = true,
    progress: Float = 0.5f,
    onClick: () -> Unit
) {
    val width = style.handlerWidth
    val color = style.handlerColor
    val cornerRadius = style.handlerCornerRadius
    val height = style.handlerHeight
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick() }
        )
    ) {
        // Pivot (x, y) and rotation of each half of the arrow.
        val (leftPivotX, leftPivotY, leftRotation) = if (expanded) {
            // Pivot values are fractions of the half's size: 1f is the right or bottom edge, and
            // values outside 0..1 put the pivot outside the bar. For example, expanded at progress
            // 0.5 tilts the left half by 5 degrees and the right half by −5 degrees around their
            // shared bottom inner corners.
            Triple(1f, 1f, progress * 10f)
        } else {
            Triple(-1f, -1f, progress * -10f)
        }
        val (rightPivotX, rightPivotY, rightRotation) = if (expanded) {
            Triple(0f, 1f, -10f * progress)
        } else {
            Triple(2f, -1f, 10f * progress)
        }
        // Each pivot and angle is animated separately, so flipping expanded slides the pivots to
        // their new positions instead of jumping.
        val animatedLeftPivotX by animateFloatAsState(leftPivotX)
        val animatedLeftPivotY by animateFloatAsState(leftPivotY)
        val animatedLeftRotation by animateFloatAsState(leftRotation)
        val animatedRightPivotX by animateFloatAsState(rightPivotX)
        val animatedRightPivotY by animateFloatAsState(rightPivotY)
        val animatedRightRotation by animateFloatAsState(rightRotation)

        // The left half rounds only its outer (start) corners and the right half only its end
        // corners, so together they look like one bar when not rotated.
        Box(
            Modifier
                .width(width / 2)
                .height(height)
                .graphicsLayer(
                    rotationZ = animatedLeftRotation,
                    transformOrigin = TransformOrigin(animatedLeftPivotX, animatedLeftPivotY)
                )
                .background(color, RoundedCornerShape(topStart = cornerRadius, bottomStart = cornerRadius))
        )
        Box(
            Modifier
                .width(width / 2)
                .height(height)
                .graphicsLayer(
                    rotationZ = animatedRightRotation,
                    transformOrigin = TransformOrigin(animatedRightPivotX, animatedRightPivotY)
                )
                .background(color, RoundedCornerShape(topEnd = cornerRadius, bottomEnd = cornerRadius))
        )
    }
}

/**
 * Shows the arrow fully expanded at progress 1, so each half is tilted by 10 degrees.
 */
@Preview
@Composable
private fun PreviewHandleArrow() {
    FenixTheme {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            HandlerArrow(
                style = BottomSheetStyle.current,
                expanded = true,
                progress = 1f,
                onClick = {}
            )
        }
    }
}

/**
 * Shows the plain line handler as a divider sized to the style's handler width and height.
 */
@Preview
@Composable
fun PreviewHandler() {
    FenixTheme {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            FenixDivider(
                modifier = Modifier
                    .size(
                        width = BottomSheetStyle.current.handlerWidth,
                        height = BottomSheetStyle.current.handlerHeight
                    )
                    .align(Alignment.Center)
            )
        }
    }
}

/* Clickable whose clicks are passed through a MultipleEventsCutter. */
fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    indication: Indication? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed(
    inspectorInfo = debugInspectorInfo {
        // Reports itself as "clickable" to the inspector. The indication parameter is not listed
        // among the properties.
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {
    // composed gives each modified element its own remembered cutter and interaction source.
    // Because get() returns a new instance on every call, the remember is what lets one cutter see
    // all clicks of that element.
    val multipleEventsCutter = remember { MultipleEventsCutter.get() }
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = { multipleEventsCutter.processEvent { onClick() } }
    )
}

/**
 * Each call creates a fresh MultipleEventsCutterImpl; no instance is shared.
 */
fun MultipleEventsCutter.Companion.get(): MultipleEventsCutter = MultipleEventsCutterImpl()

/* Measures the content with max constraints enlarged by twice the given paddings. */
fun Modifier.removePadding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier {
    // Only the maximum constraints grow. An unbounded maximum is left as it is, so no offset is
    // added to Constraints.Infinity.
    return this.layout { measurable, constraints ->
        val horizontalOfs = horizontal.roundToPx() * 2
        val verticalOfs = vertical.roundToPx() * 2
        // For example, with maxWidth 300 px, horizontal 16 dp and density 2, the offset is 32 px ×
        // 2 = 64, so the child may measure up to 364 px wide.
        val placeable = measurable.measure(
            constraints.copy(
                maxWidth = if (constraints.hasBoundedWidth) constraints.maxWidth + horizontalOfs else constraints.maxWidth,
                maxHeight = if (constraints.hasBoundedHeight) constraints.maxHeight + verticalOfs else constraints.maxHeight
            )
        )
        // The layout reports the child's own size, which can exceed the incoming constraints.
        // Compose then coerces the size into the constraints and centres the content, so it
        // extends past both sides by about the given padding.
        layout(width = placeable.width, height = placeable.height) {
            placeable.place(0, 0)
        }
    }
}
