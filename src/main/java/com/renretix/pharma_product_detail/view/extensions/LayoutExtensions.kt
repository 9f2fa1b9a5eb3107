package com.renretix.pharma_product_detail.view.extensions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import colorutils.parseColor
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.Spacing
import com.renretix.models.extensions.orZero
import com.renretix.pharma_product_detail.view.customviews.flexiblecontainer.FlexibleContainerDTO

/*
 * How the layout components of the product page (row, column, flexible container) read the
 * alignments, arrangements, sizes and spacings their content names ([AlignmentType],
 * [ArrangementType], [Size]); a value they do not name lays out from the start.
 */

/** [modifier] inset by [margin] (an unset side is 0). */
fun applyMargin(modifier: Modifier, margin: Spacing?): Modifier = modifier.padding(
    start = margin?.start.orZero().dp,
    top = margin?.top.orZero().dp,
    end = margin?.end.orZero().dp,
    bottom = margin?.bottom.orZero().dp,
)

/** The vertical alignment of a row's children. */
fun String?.toAlignment(): Alignment.Vertical = when (this) {
    AlignmentType.CENTER.alignment -> Alignment.CenterVertically
    AlignmentType.BOTTOM.alignment, AlignmentType.END.alignment -> Alignment.Bottom
    else -> Alignment.Top
}

/** The horizontal alignment of a column's children. */
fun toHorizontalAlignment(alignment: String?): Alignment.Horizontal = when (alignment) {
    AlignmentType.CENTER.alignment -> Alignment.CenterHorizontally
    AlignmentType.END.alignment -> Alignment.End
    else -> Alignment.Start
}

/** How a row spreads its children across its width. */
fun String?.toHorizontalArrangement(): Arrangement.Horizontal = when (this) {
    ArrangementType.CENTER.arrangement -> Arrangement.Center
    ArrangementType.END.arrangement -> Arrangement.End
    ArrangementType.SPACE_BETWEEN.arrangement -> Arrangement.SpaceBetween
    else -> Arrangement.Start
}

/** How a column spreads its children down its height. */
fun String?.toVerticalArrangement(): Arrangement.Vertical = when (this) {
    ArrangementType.CENTER.arrangement -> Arrangement.Center
    ArrangementType.BOTTOM.arrangement, ArrangementType.END.arrangement -> Arrangement.Bottom
    ArrangementType.SPACE_BETWEEN.arrangement -> Arrangement.SpaceBetween
    else -> Arrangement.Top
}

/** This modifier inset by the [style]'s spacing. */
fun Modifier.withStyle(style: ComponentStyle?): Modifier = applyMargin(this, style?.spacing)

/** This modifier over the [color] background (none when no colour is sent). */
fun Modifier.withBackground(color: String?): Modifier =
    parseColor(color).takeIf { it != Color.Unspecified }?.let { background(it) } ?: this

/** A width sent as "fill", "wrap" or a number of dp (anything else wraps). */
fun Modifier.width(size: String?): Modifier = when (size) {
    Size.FILL.size -> fillMaxWidth()
    Size.WRAP.size, null -> wrapContentWidth()
    else -> size.toFloatOrNull()?.let { width(it.dp) } ?: wrapContentWidth()
}

/** A height sent as "fill", "wrap" or a number of dp (anything else wraps). */
fun Modifier.height(size: String?): Modifier = when (size) {
    Size.FILL.size -> fillMaxHeight()
    Size.WRAP.size, null -> wrapContentHeight()
    else -> size.toFloatOrNull()?.let { height(it.dp) } ?: wrapContentHeight()
}

/** The flexible container's size as a modifier. */
fun FlexibleContainerDTO.toSizeModifier(): Modifier = Modifier.width(width).height(height)
