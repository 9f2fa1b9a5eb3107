/*
 * Draws a large selectable category chip: a rounded row holding an optional remote image and a
 * centred label, styled according to its press and selection state. One MutableInteractionSource
 * is shared by selectable and focusable, and its pressed flag feeds the state choice. The style is
 * looked up again whenever a press or a change of isChecked causes recomposition. The image scale
 * animates separately and follows isChecked alone, not presses.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.categoryChip

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.shape.RoundedCornerShape
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.Shimmerable
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.styles.CategoryChipLargeStyle

@Composable
fun FenixCategoryChipLarge(
    content: FenixCategoryChipContent,
    modifier: Modifier,
    isChecked: Boolean,
    onClick: () -> Unit,
) {
    // remember keeps one source across recompositions, so the pressed flag collected from it
    // survives; selectable and focusable both report into this same instance.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Image scale animates over 250 ms to 1.1 when checked and back to 1.0 when unchecked, so a
    // newly selected chip's image grows by 10% while the chip itself keeps its size.
    val animatedFloat by animateFloatAsState(
        targetValue = if (isChecked) 1.1f else 1.0f,
        animationSpec = tween(250),
        label = ""
    )
    // Pressed wins over selected: a checked chip shows the pressed style while held and returns to
    // the selected style when released.
    val state = when {
        isPressed -> CategoryChipLargeStyle.State.pressed
        isChecked -> CategoryChipLargeStyle.State.selected
        else -> CategoryChipLargeStyle.State.enabled
    }
    // The style is created and resolved on every recomposition, and every size, colour and
    // typography below is read from it.
    val style = CategoryChipLargeStyle.create().resolveForState(state)
    val largeShape = RoundedCornerShape(style.borderRadius)
    Shimmerable {
        // wrapContentWidth lets the width follow the content, and defaultMinSize keeps it from
        // going below shapeMinWidth. Background and border share the rounded shape. selectable
        // gets a null indication, so no ripple is drawn, and semantics merges image and text into
        // one accessibility node.
        Row(
            modifier = modifier
                .height(style.shapeHeight)
                .wrapContentWidth()
                .defaultMinSize(minWidth = style.shapeMinWidth)
                .background(style.backgroundColor, largeShape)
                .border(style.borderWidth, style.borderColor, largeShape)
                .selectable(isChecked, interactionSource, null, onClick = onClick)
                .focusable(interactionSource = interactionSource)
                .semantics(mergeDescendants = true) {}
                .clip(largeShape),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(style.contentSpacing, Alignment.CenterHorizontally)
        ) {
            // Null or empty image URLs skip the image entirely, which also switches the label's
            // padding below.
            if (!content.image.isNullOrEmpty()) {
                val painter = rememberAsyncImagePainter(content.image)
                CustomAsyncImage(
                    url = content.image,
                    contentDescription = null,
                    modifier = Modifier
                        .height(style.imageHeight)
                        .width(style.imageWidth)
                        .graphicsLayer(scaleX = animatedFloat, scaleY = animatedFloat),
                    painter = painter,
                )
            }
            // The label always gets trailingSpacing at its end, and also at its start only when no
            // image is drawn. For example, with no image and a trailingSpacing of 8.dp, the text
            // gets 8.dp on both sides.
            FenixText(
                text = content.name,
                typography = style.labelTypography,
                color = style.labelColor,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(end = style.trailingSpacing).then(
                    if (!content.image.isNullOrEmpty()) Modifier else Modifier.padding(
                        start = style.trailingSpacing
                    )
                )
            )
        }
    }

}
