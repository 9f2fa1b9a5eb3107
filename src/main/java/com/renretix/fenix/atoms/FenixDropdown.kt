/*
 * Renders a dropdown field as an outlined box with a floating label, a value text, an arrow icon
 * and optional help text, and fills a scaffold bottom sheet with a tappable option list. The
 * scaffold overload builds the sheet content from CreateDropDownListItems, opens the sheet when
 * the field is selected, and derives isActive from the sheet state. The stateless overload
 * combines isActive, focus and the text into an InputPhase that drives one transition. That
 * transition's progress moves and shrinks the label through FenixInputLayout and sizes the gap
 * that outlineCutout clips out of the border. Some measured sizes flow back as state, so label
 * placement uses values from an earlier layout pass.
 */
package com.renretix.fenix.atoms

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize
import com.renretix.fenix.R
import com.renretix.fenix_foundation.foundations.styles.DropDownOptionStyle
import com.renretix.fenix_foundation.foundations.styles.DropDownStyle
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Lists every string as a full-width row styled as selected, pressed or enabled, with selected
 * taking precedence over pressed. Rows are matched by string equality, so duplicate entries equal
 * to selected all show as selected and report the same value when picked.
 */
@Composable
fun CreateDropDownListItems(
    modifier: Modifier = Modifier,
    elements: List<String>,
    selected: String? = null,
    onElementPicked: (String) -> Unit,
) {
    val stateStyles = DropDownOptionStyle.defaultStyle()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // A remember inside forEach is tied to the row's position in the composition, so if the
        // elements reorder, each interaction source stays with its slot rather than with its
        // string.
        elements.forEach { element ->
            val interactionSource = remember { MutableInteractionSource() }
            // Pressed state is read from the same source passed to clickable below, so the pressed
            // style shows while a touch is held on this row.
            val isPressed by interactionSource.collectIsPressedAsState()

            val buttonStyle: DropDownOptionStyle = when {
                element == selected -> DropDownOptionStyle.State.selected
                isPressed -> DropDownOptionStyle.State.pressed
                else -> DropDownOptionStyle.State.enabled
            }.let { stateStyles.forState(it) }

            Box(
                modifier =
                Modifier
                    .height(buttonStyle.height)
                    .fillMaxWidth(1f)
                    .clickable(interactionSource = interactionSource, indication = ripple()) {
                        // Only reports the string; closing the sheet or clearing focus is left to
                        // the caller, as the scaffold overload does.
                        onElementPicked(element)
                    }
                    .background(buttonStyle.backgroundColor)
                    .padding(start = buttonStyle.paddingStart, end = buttonStyle.paddingEnd),
                contentAlignment = Alignment.CenterStart,
            ) {
                FenixText(text = element, typo = buttonStyle.typography, color = buttonStyle.textColor)
            }
        }
    }
}

/**
 * Binds the field to a shared scaffold bottom sheet that several dropdowns can use; each one
 * identifies its sheet content by sheetContentId, which defaults to the label.
 */
@Composable
fun FenixDropdown(
    scaffoldState: FenixScaffoldState,
    selectedValue: MutableState<String>,
    elements: List<String>,
    label: String,
    sheetContentId: String? = label,
    enabled: Boolean = true,
    helpText: String? = null,
) {
    val focusManager = LocalFocusManager.current
    val selected = selectedValue.value
    // Active only while the sheet is not collapsed and currently holds this dropdown's content, so
    // an open sheet belonging to another dropdown leaves this one inactive; two dropdowns with the
    // same id would both show as active.
    val sheetVisible =
        scaffoldState.scaffoldState.bottomSheetState.currentValue != SheetValue.Collapsed && scaffoldState.sheetContentId == sheetContentId
    // The title and content are set before expand, so the sheet opens already showing this
    // dropdown's options.
    val onSelected = {
        scaffoldState.bottomSheetTitle.value = label
        scaffoldState.setSheetContent(sheetContentId, true) {
            // selectedValue.value is read inside the sheet lambda, so the highlighted row follows
            // the state when the sheet composes, not the value captured in selected above. Picking
            // clears focus, so focusing the field again emits a new Focus interaction.
            CreateDropDownListItems(
                elements = elements,
                selected = selectedValue.value,
                onElementPicked = {
                    selectedValue.value = it
                    focusManager.clearFocus()
                    scaffoldState.collapse()
                },
            )
        }
        scaffoldState.expand()
    }
    FenixDropdown(
        text = selected,
        label = label,
        helpText = helpText,
        enabled = enabled,
        isActive = sheetVisible,
        onSelected = onSelected,
    )
}

@Composable
fun FenixDropdown(
    text: String,
    label: String? = null,
    helpText: String? = null,
    state: FenixDropdowntValidationState = FenixDropdowntValidationState.Unset,
    enabled: Boolean = true,
    isActive: Boolean,
    onSelected: () -> Unit,
) {
    // A plain local copy of text, recomputed on each composition and never written here.
    var valueState = text
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    // Gaining focus requests focus and calls onSelected. A tap that first gives focus can also
    // trigger it, in addition to the click handler.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect {
            if (it is FocusInteraction.Focus) {
                focusRequester.requestFocus()
                onSelected()
            }
        }
    }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // isActive forces Focused, so the label stays raised while the sheet is open even after focus
    // is cleared. Example: an empty text that is unfocused and inactive gives UnfocusedEmpty,
    // which maps to progress 0.
    val focusState = when {
        isFocused || isActive -> InputPhase.Focused
        valueState.isEmpty() -> InputPhase.UnfocusedEmpty
        else -> InputPhase.UnfocusedNotEmpty
    }

    // The error state only changes the base style. A disabled field uses disabledStyle regardless
    // of state, and the active state is applied on top of either one.
    val stateStyles = when (state) {
        FenixDropdowntValidationState.Error -> DropDownStyle.errorStyle()
        FenixDropdowntValidationState.Unset -> DropDownStyle.defaultStyle()
    }

    var buttonStyle: DropDownStyle = if (enabled) {
        stateStyles.forState(DropDownStyle.State.enabled)
    } else {
        DropDownStyle.disabledStyle()
    }

    if (isActive) {
        buttonStyle = buttonStyle.forState(DropDownStyle.State.active)
    }

    // Destructuring is positional, following componentN order, so adding or reordering properties
    // in DropDownStyle shifts these values without a compile error wherever the types still match.
    val (
        fieldHeight,
        cornerRadius,
        iconSize,
        iconPadding,
        labelColor,
        placeholderColor,
        textColor,
        labelTypography,
        smallLabelTypography,
        labelLeftMargin,
        labelRightMargin,
        helpTextColor,
        helpTextTypography,
        helpTextSpacing,
        helpIconSize,
        helpIconColor,
        helpTextTopPadding,
        borderWidth,
        borderColor,
        iconColor,
        contentPadding,
        textTypography,
    ) = buttonStyle

    val density = LocalDensity.current
    val transition = updateTransition(focusState, label = "TextFieldInputState")
    // Progress 1 places the label small on the border, and 0 leaves it full size inside the field.
    // UnfocusedNotEmpty also maps to 1, so only an unfocused, empty field shows the label inside.
    val labelAnimationProgress by transition.animateFloat(transitionSpec = { tween() }) {
        when (it) {
            InputPhase.Focused -> 1f
            InputPhase.UnfocusedEmpty -> 0f
            else -> 1f
        }
    }
    // Holds the gap clipped out of the border; it is written during measurement through
    // onLabelSizeChanged.
    val cutoutSize = remember { mutableStateOf(Size(0f, 0f)) }
    val labelAnimatedColor by transition.animateColor {
        when (it) {
            InputPhase.Focused -> labelColor
            InputPhase.UnfocusedEmpty -> placeholderColor
            else -> labelColor
        }
    }
    var labelSize by remember { mutableStateOf(Size(0f, 0f)) }
    var textFieldSize by remember { mutableStateOf(Size(0f, 0f)) }
    var labelStartOffset by remember { mutableFloatStateOf(0f) }
    // Called from FenixInputLayout's measure pass with the small label's size. Example: an 80x16
    // px small label at progress 0.5 yields a 40x8 gap, and at progress 0 the gap is zero.
    val onLabelSizeChanged: (Size) -> Unit = { size ->
        if (!label.isNullOrEmpty()) {
            labelSize = size
            // The border cutout follows the label animation.
            val width = size.width * labelAnimationProgress
            val height = size.height * labelAnimationProgress
            // Writing only on change avoids invalidating the state on every measure pass that
            // produces identical values.
            if (cutoutSize.value.width != width || cutoutSize.value.height != height) {
                cutoutSize.value = Size(width, height)
            }
        } else {
            // With no label, the zeros keep outlineCutout on its plain draw path and remove the
            // top padding from the help text.
            labelSize = Size(0f, 0f)
            cutoutSize.value = Size(0f, 0f)
        }
    }
    // remember has no keys, so the difference is taken from the first composition's typography and
    // is not updated when the style changes, for example between enabled and active.
    val fontSizeDifference = remember {
        mutableFloatStateOf(labelTypography.fontSize.value - smallLabelTypography.fontSize.value)
    }
    val shape = RoundedCornerShape(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
    // The announcement uses the expanded or collapsed string with the label, or an empty string
    // when there is no label, and is merged over the whole column.
    val accessibilityDescription = stringResource(
        if (isActive) R.string.fenix_accessibility_dropdown_expanded else R.string.fenix_accessibility_dropdown_collapsed,
        label ?: "",
    )
    // The column, the value text and its focusable share one interactionSource and focusRequester,
    // so focus gained by the text is what the LaunchedEffect collects and what isFocused reads.
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = true) { contentDescription = accessibilityDescription }
            .wrapContentHeight()
            .focusRequester(focusRequester)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClickLabel = if (isActive) "colapsar" else "expandir",
                role = Role.Button,
                onClick = {
                    focusRequester.requestFocus()
                    onSelected()
                },
            ),
    ) {
        // This label lambda is the small-typography copy, measured only to size the cutout; the
        // label that appears on screen is the "Label" child inside content.
        FenixInputLayout(
            modifier = Modifier.wrapContentSize(),
            onSizeChanged = onLabelSizeChanged,
            labelStartPadding = labelAnimationProgress,
            labelSize = textFieldSize,
            borderWidth = labelStartOffset,
            label = {
                FenixText(
                    modifier = Modifier.padding(start = labelLeftMargin, end = labelRightMargin),
                    text = label ?: "",
                    typo = smallLabelTypography,
                    color = labelAnimatedColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            },
            content = {
                FenixText(
                    modifier = Modifier
                        .layoutId("Label")
                        .padding(end = labelRightMargin)
                        .graphicsLayer {
                            // Shrinks the label from the regular to the small typography size.
                            val scale = 1f - fontSizeDifference.floatValue / labelTypography.fontSize.value * labelAnimationProgress
                            // Example: a regular size of 16sp and a small size of 12sp give a
                            // difference of 4, so progress 1 scales by 1 - 4/16 = 0.75 and
                            // progress 0 keeps a scale of 1.
                            scaleX = scale
                            scaleY = scale
                            // Scaling around the vertical middle of the start edge keeps the
                            // label's left edge fixed while it shrinks.
                            transformOrigin = TransformOrigin(0f, 0.5f)
                        },
                    text = label ?: "",
                    typo = labelTypography,
                    color = labelAnimatedColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Row(
                    modifier = Modifier
                        .layoutId("FenixInput")
                        .fillMaxWidth()
                        .height(fieldHeight)
                        .outlinedBorder(
                            shape = shape,
                            borderWidth = borderWidth,
                            borderColor = borderColor,
                            labelSize = cutoutSize.value,
                            labelStartPadding = labelLeftMargin,
                        )
                        .onSizeChanged {
                            // textFieldSize bounds the floating label's measurement.
                            // labelStartOffset, the horizontal content padding in pixels, becomes
                            // the label's x position in FenixInputLayout. Both are state, so a
                            // change triggers another layout.
                            textFieldSize = it.toSize()
                            labelStartOffset = with(density) { contentPadding.toPx() }
                        }
                        .padding(horizontal = contentPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This text carries the focusable, so keyboard or accessibility focus lands
                    // here and emits the Focus interaction collected above.
                    FenixText(
                        modifier = Modifier
                            .weight(1f)
                            .focusRequester(focusRequester)
                            .focusable(enabled = enabled, interactionSource = interactionSource),
                        text = valueState,
                        typo = textTypography,
                        color = textColor,
                    )
                    // Rotates 180 degrees while the list is open; the icon is decorative and has
                    // no description of its own.
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = iconPadding)
                            .size(iconSize)
                            .rotate(if (isActive) 180f else 0f),
                        tint = iconColor,
                    )
                }
            },
        )
        // The top padding of half the small label height makes up for the input being shifted that
        // far down inside FenixInputLayout, whose reported height does not include the shift.
        Column(
            modifier = Modifier.padding(
                start = labelLeftMargin,
                top = with(density) { (labelSize.height / 2).toDp() },
            ),
        ) {
            // Null or empty help text draws nothing, leaving only the padding.
            if (!helpText.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(helpTextTopPadding))
                Row(horizontalArrangement = Arrangement.spacedBy(helpTextSpacing)) {
                    FenixIcon(
                        icon = LocalIconTheme.current.icon_alert_filled,
                        size = helpIconSize,
                        color = helpIconColor,
                    )
                    FenixText(
                        text = helpText,
                        typo = helpTextTypography,
                        color = helpTextColor,
                    )
                }
            }
        }
    }
}

// labelStartPadding is the label animation progress, labelSize bounds the label and
// borderWidth is the label's horizontal offset in pixels.
@Composable
private fun FenixInputLayout(
    modifier: Modifier,
    onSizeChanged: (size: Size) -> Unit,
    labelStartPadding: Float,
    labelSize: Size,
    borderWidth: Float,
    label: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // content must emit children with layoutId "Label" and "FenixInput", or first throws
    // NoSuchElementException. label must emit at least one node for index 0.
    SubcomposeLayout(modifier = modifier) { constraints ->
        // The small label is only measured to size the border cutout, it is never placed.
        val smallLabel = subcompose("smallLabel", label)
        // Unbounded constraints give the small label its natural size, independent of the field
        // width.
        val smallLabelPlaceable = smallLabel[0].measure(Constraints())
        val (smallLabelHeight, smallLabelWidth) = smallLabelPlaceable.height to smallLabelPlaceable.width
        onSizeChanged(Size(smallLabelWidth.toFloat(), smallLabelHeight.toFloat()))
        val topDecorationLayouts = subcompose("fenixInputLayout", content)
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // labelSize comes from an earlier onSizeChanged. On the first pass it is zero, so the
        // label is measured with a maximum of 0x0 until that state updates.
        val labelPlaceable = topDecorationLayouts.first { it.layoutId == "Label" }.measure(
            looseConstraints.copy(
                maxWidth = labelSize.width.roundToInt(),
                maxHeight = labelSize.height.roundToInt(),
            ),
        )
        val inputPlaceable = topDecorationLayouts.first { it.layoutId == "FenixInput" }.measure(looseConstraints)
        // The layout height is the input's height only, so the half-label offset applied below
        // pushes the input partly past it.
        val height = max(inputPlaceable.height, constraints.minHeight)
        layout(
            width = max(inputPlaceable.width, constraints.minWidth),
            height = height,
        ) {
            val inputTop = smallLabelHeight / 2
            inputPlaceable.place(0, inputTop)
            // Centres the label vertically on the shifted input. Example: height 56, label height
            // 20 and inputTop 8 give labelTop = 18 + 8 = 26.
            val labelTop = ((height - labelPlaceable.height) / 2 + inputTop).toFloat()
            val labelStart = borderWidth * labelStartPadding
            // At progress 0 the label sits at y = labelTop, and at 1 it rises to y = 0, onto the
            // border line. x is borderWidth split into two truncated parts, so it stays at that
            // offset within a pixel; for example, 48 px at 0.5 gives 24 + 24 = 48.
            labelPlaceable.place(
                (borderWidth - labelStart).toInt() + labelStart.toInt(),
                (labelTop - labelStartPadding * labelTop).toInt(),
            )
        }
    }
}

/**
 * The cutout wraps the border, so the clip applies to the stroke drawn by border below it.
 */
private fun Modifier.outlinedBorder(
    shape: Shape,
    borderWidth: Dp,
    borderColor: Color,
    labelSize: Size,
    labelStartPadding: Dp,
) = this
    .outlineCutout(labelSize, borderWidth, labelStartPadding)
    .border(borderWidth, borderColor, shape)

private fun Modifier.outlineCutout(labelSize: Size, borderWidth: Dp, labelStartPadding: Dp): Modifier = drawWithContent {
    val labelValue = labelSize.width
    // A zero-width gap, as with no label or progress 0, draws the border untouched.
    if (labelValue > 0) {
        val paddingStart = (borderWidth + labelStartPadding).toPx()
        // Example at density 1 with a 1dp border, a 12dp start margin and a 60 px label: left = 13
        // px and right = 6 + 1 + 60 = 67 px.
        val labelEnd = (labelStartPadding / 2 + borderWidth).toPx() + labelValue
        val left = when (layoutDirection) {
            LayoutDirection.Ltr -> paddingStart
            // The cutout is measured from the left edge in both directions, matching where the
            // label is placed.
            LayoutDirection.Rtl -> paddingStart
        }
        val right = when (layoutDirection) {
            LayoutDirection.Ltr -> labelEnd
            LayoutDirection.Rtl -> labelEnd
        }
        val labelHeight = labelSize.height
        // The rectangle straddles the top edge, from minus to plus half the label height, and
        // Difference excludes it, which erases the border segment behind the label.
        clipRect(
            left = left,
            top = -labelHeight / 2,
            right = right,
            bottom = labelHeight / 2,
            clipOp = ClipOp.Difference,
        ) {
            // Drawing the content inside the clip block applies the exclusion to everything this
            // node draws, not only the border.
            this@drawWithContent.drawContent()
        }
    } else {
        drawContent()
    }
}
