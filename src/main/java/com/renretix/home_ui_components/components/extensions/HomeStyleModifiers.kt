package com.renretix.home_ui_components.components.extensions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renretix.home_ui_components.theme.HomeDesignProperties

/**
 * A stack's style: its [backgroundColor] ("#RRGGBB") with corners of [cornerRadius] dp; no colour
 * leaves the stack as it is.
 */
@Suppress("UNUSED_PARAMETER")
fun Modifier.applyStyle(backgroundColor: String?, cornerRadius: Int?, designProperties: HomeDesignProperties): Modifier =
    backgroundColor?.let {
        background(Color(android.graphics.Color.parseColor(it)), RoundedCornerShape((cornerRadius ?: 0).dp))
    } ?: this

/**
 * A component's place in a horizontal stack: "columns" makes it [value] home grid columns wide;
 * any other rule leaves it as it is.
 */
fun Modifier.applyLayout(name: String?, value: Int?, designProperties: HomeDesignProperties): Modifier =
    if (name == "columns" && value != null) width(designProperties.columnsWidth(value).dp) else this

/**
 * The search bar's style: the home side margins, on a background of [color] ("#RRGGBB") when
 * given; the bar's own height is Fenix's, whatever the [size] token.
 */
@Suppress("UNUSED_PARAMETER")
fun Modifier.applyStyle(color: String?, size: String?, designProperties: HomeDesignProperties): Modifier =
    (color?.let { background(Color(android.graphics.Color.parseColor(it))) } ?: this)
        .padding(horizontal = designProperties.horizontalPadding.dp)

/**
 * Width of a child of a list: [span] home grid columns when the child names its own, else the
 * list's [columns]; no columns leaves the child as wide as it is.
 */
fun Modifier.childColumnWidth(span: Int?, columns: Int, designProperties: HomeDesignProperties): Modifier {
    val childColumns = span ?: columns
    return if (childColumns > 0) width(designProperties.columnsWidth(childColumns).dp) else this
}

/**
 * A list's style: vertical room of its [size] token ("small", "medium", "large": 2, 4 or 6 home
 * spacing units); the [type] token draws nothing of its own.
 */
@Suppress("UNUSED_PARAMETER")
fun getStyle(modifier: Modifier, type: String?, size: String?, designProperties: HomeDesignProperties): Modifier {
    val units = when (size) {
        "small" -> 2
        "medium" -> 4
        "large" -> 6
        else -> 0
    }
    return modifier.padding(vertical = (units * designProperties.spacingUnit).dp)
}

/**
 * Room above and below a list: its [margins] outside and [padding] inside, in home spacing units.
 */
fun Modifier.push(padding: Int?, margins: Int?, designProperties: HomeDesignProperties): Modifier =
    padding(vertical = ((margins ?: 0) * designProperties.spacingUnit).dp)
        .padding(vertical = ((padding ?: 0) * designProperties.spacingUnit).dp)
