/*
 * Draws the dropdown's closed field as a composable object: an outlined, fixed-height row holding
 * a read-only text field, a chevron icon and a trailing spacer, followed by a separate label text.
 * The two children are emitted as siblings tagged "FenixInput" and "Label", so the layout that
 * invokes this can find each one by ID. State flows both ways. Label size, color and animation
 * progress are read from the state holders passed in. The text field's measured size and the
 * label's left margin in pixels are written back. The displayed text sits in a Ref.ObjectRef that
 * is shared with the decoration box.
 */
package com.renretix.fenix.atoms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import kotlin.jvm.internal.Ref

@Suppress("ComposableLambdaParameterPosition", "MagicNumber", "LongParameterList", "LongMethod")
internal class FenixDropdownContent(
    private val shapeHeight: Float,
    private val textFieldShape: Shape,
    private val borderWidth: Float,
    private val borderColor: Color,
    private val smallLabelAnimatedSize: MutableState<Size>,
    private val labelLeftMargin: Float,
    private val density: Density,
    private val labelRightMargin: Float,
    private val label: String?,
    private val largeLabelTypography: Typography,
    private val labelFontSizesDifference: MutableFloatState,
    private val innerText: Ref.ObjectRef<String>,
    private val focusRequester: FocusRequester,
    private val textTypography: Typography,
    private val textColor: Color,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val isExpanded: Boolean,
    private val iconSize: Float,
    private val iconColor: Color,
    private val iconRightMargin: Float,
    private val textFieldSizeDelegate: MutableState<Size>,
    private val textSidesMargin: Float,

    private val labelSpaceDelegate: MutableFloatState,
    private val labelAnimationProgressDelegate: State<Float>,
    private val labelAnimatedColorDelegate: State<Color>,
) : @Composable () -> Unit {

    /**
     * Emits two unwrapped siblings, so their placement is left entirely to the calling layout.
     */
    @Composable
    override fun invoke() {
        // The border reads smallLabelAnimatedSize.value during composition, so each change to that
        // size recomposes the row with the new value.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .height(shapeHeight.dp)
                .layoutId("FenixInput")
                .outlinedBorder(
                    textFieldShape,
                    borderWidth.dp,
                    borderColor,
                    smallLabelAnimatedSize.value,
                    labelLeftMargin.dp,
                ),
        ) {
            // readOnly keeps the user from editing. innerText is a plain Ref and not Compose
            // state, so writing to it does not by itself cause recomposition. clearAndSetSemantics
            // with an empty block removes this field from the accessibility tree. weight(1f) gives
            // it whatever width the icon and spacer leave.
            BasicTextField(
                value = innerText.element,
                onValueChange = { innerText.element = it },
                decorationBox = FenixDropdownInnerTextField(
                    innerText = innerText,
                    textSidesMargin = textSidesMargin,
                    enabled = enabled,
                    interactionSource = interactionSource,
                ),
                enabled = enabled,
                readOnly = true,
                interactionSource = interactionSource,
                textStyle = textTypography.toTextStyle(textColor),
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .fillMaxHeight()
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .onGloballyPositioned {
                        // Runs after each layout pass and stores the field's size in pixels, e.g.
                        // IntSize(300, 56) becomes Size(300f, 56f).
                        textFieldSizeDelegate.value = it.size.toSize()
                    }
                    .then(
                        if (enabled) {
                            // The click targets the same requester attached earlier in this chain,
                            // which must be attached before requestFocus can succeed.
                            Modifier.clickable { focusRequester.requestFocus() }
                        } else {
                            // When disabled, an empty Modifier adds no click handling.
                            Modifier
                        },
                    ),
            )

            // Shows the chevron-up icon while expanded and the chevron-down icon otherwise.
            val iconResourcePath = if (isExpanded) IconTheme.icon_chevronup_outline else IconTheme.icon_chevrondown_outline
            FenixIcon(
                icon = iconResourcePath,
                size = iconSize.dp,
                tint = iconColor,
            )
            // Leaves iconRightMargin dp between the icon and the row's end.
            Spacer(Modifier.width(iconRightMargin.dp))
        }

        // A null label becomes an empty string, so the label slot is still measured and placed.
        FenixText(
            modifier = Modifier
                .onGloballyPositioned {
                    // The value depends only on labelLeftMargin and density, not on the reported
                    // coordinates; e.g. 16 dp at density 2 stores 32 px.
                    labelSpaceDelegate.floatValue = with(density) { labelLeftMargin.dp.toPx() }
                }
                .layoutId("Label")
                .padding(start = labelLeftMargin.dp, end = labelRightMargin.dp),
            text = label ?: "",
            style = largeLabelTypography.copy(
                fontSize = run {
                    // The font size shrinks linearly with animation progress: large minus progress
                    // × difference.
                    val largeFontSizeParent = largeLabelTypography.fontSize.value
                    // E.g. large 16 sp and difference 4: progress 0 gives 16 sp, 0.5 gives 14 sp,
                    // 1 gives 12 sp.
                    val difference = labelFontSizesDifference.floatValue
                    (largeFontSizeParent - (labelAnimationProgressDelegate.value * difference)).sp
                },
            ),
            color = labelAnimatedColorDelegate.value,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
