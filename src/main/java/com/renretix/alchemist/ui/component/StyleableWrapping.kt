/*
 * Renders a styled component: optional top and bottom dividers surround the caller's composable,
 * which sits in a padded box. Divider thickness and padding sides come from the content's style as
 * pixel integers and are converted to dp through pxToDp using the current display density. Content
 * that is not a StyledComponentContent, or has no style, is drawn with neither dividers nor
 * padding.
 */
package com.renretix.alchemist.ui.component

import android.content.Context
import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider as MaterialDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.renretix.alchemist.core.component.data.ComponentContent
import com.renretix.alchemist.lite.model.Divider
import styling.StyledComponentContent

/**
 * Thickness comes from height in pixels and is 0 dp when absent; a null color falls back to black,
 * and parseColor throws for a string it cannot read.
 */
@Composable
fun AlchemistDivider(divider: Divider) {
    val context = LocalContext.current
    val thickness = pxToDp(divider.height, context)
    val colorString = divider.color
    MaterialDivider(
        color = colorString?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Black,
        thickness = thickness
    )
}


@Composable
fun StyleableWrapping(
    content: ComponentContent,
    composableContent: @Composable () -> Unit,
) {
    // Computed per composition slot and keyed on content, so a later content with different
    // dividers gets its own values. Content that is not a StyledComponentContent has no dividers.
    val divider = remember(content) {
        (content as? StyledComponentContent)?.style?.dividers?.top
    }
    val dividerBottom = remember(content) {
        (content as? StyledComponentContent)?.style?.dividers?.bottom
    }
    // Top divider, padded box, then bottom divider, in that order; the padding applies only to the
    // box, so the dividers are not inset by it.
    androidx.compose.foundation.layout.Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        divider?.let {
            AlchemistDivider(it)
        }
        Box(
            modifier = Modifier
                .setAlchemistPadding(content),
            contentAlignment = Alignment.TopStart
        ) {
            composableContent()
        }
        dividerBottom?.let {
            AlchemistDivider(it)
        }
    }
}

// Division by the display density factor (densityDpi / 160 as a float).
fun pxToDp(px: Int?, context: Context): Dp {
    // A null size yields 0 dp rather than an error.
    return px?.let {
        // Float division: at 480 dpi this is 3.0, so 10 px gives about 3.33 dp; below 160
        // dpi the factor is under 1.0.
        val onePixelInDp = context.resources.displayMetrics.density
        (it / onePixelInDp).dp
    } ?: 0.dp
}

private fun Modifier.setAlchemistPadding(content: ComponentContent) =
    composed {
        this.addAlchemistBEPadding(content)
    }

/**
 * composed lets the modifier read LocalContext to get the density for the conversion.
 */
private fun Modifier.addAlchemistBEPadding(
    content: ComponentContent,
) = composed {
    // Padding is added only when a padding object exists; any single side left null becomes 0 dp.
    if (content is StyledComponentContent && content.style?.padding != null) {
        val paddingStyle = (content as StyledComponentContent).style?.padding
        val top = pxToDp(paddingStyle?.top, LocalContext.current)
        val bottom = pxToDp(paddingStyle?.bottom, LocalContext.current)
        val start = pxToDp(paddingStyle?.left, LocalContext.current)
        val end = pxToDp(paddingStyle?.right, LocalContext.current)
        padding(
            start = start,
            top = top,
            end = end,
            bottom = bottom
        )
    } else {
        this
    }

}
