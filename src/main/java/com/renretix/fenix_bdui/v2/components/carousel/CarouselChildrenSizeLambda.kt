package com.renretix.fenix_bdui.v2.components.carousel

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.fenix.utils.ColumnSizes
import com.renretix.fenix.utils.columnWidth

/**
 * The size of each child of a carousel: a fixed width in dp, else the width of that many grid
 * columns; and a fixed height (its spacing) in dp.
 */
internal data class ChildrenColumns(
    val columns: Int?,
    val fixedWidth: Int?,
    val spacing: Int?,
)

/** The size modifier of the children of the carousel [content] describes. */
internal fun carouselChildrenSize(content: FenixCarouselData): Modifier {
    val sizeLambda = CarouselChildrenSizeLambda(
        ChildrenColumns(content.childrenColumnsWidth, content.childrenFixedWidth, content.childrenFixedHeight)
    )
    return Modifier.composed { sizeLambda(this, currentComposer, 0) }
}

private class CarouselChildrenSizeLambda(
    private val childrenColumns: ChildrenColumns?,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        var wrappedModifier = modifier
        // A fixed width takes precedence; the column-based width is computed only when fixedWidth
        // is null, and no width is applied when columns is also null.
        val width: Dp? = childrenColumns?.fixedWidth?.dp ?: prevNextMaxWidth(childrenColumns, composer)
        width?.let { wrappedModifier = wrappedModifier.then(Modifier.width(width)) }
        // Spacing is appended after the width, so both can apply together; a null spacing adds
        // nothing.
        childrenColumns?.spacing?.let { wrappedModifier = wrappedModifier.then(Modifier.height(it.dp)) }
        return wrappedModifier
    }

    @OptIn(InternalComposeApi::class)
    private fun prevNextMaxWidth(childrenColumns: ChildrenColumns?, composer: Composer): Dp? {
        val columns = childrenColumns?.columns ?: return null
        // Read from the composer directly, since this function is not composable
        val screenWidthDp = composer.consume(LocalConfiguration).screenWidthDp.dp
        val baseScreenWidthDp = DefaultBaseScreenWidthDp
        // The column width comes from the standard column sizes, the column count, and whichever
        // of the screen width and the 375 dp base is picked.
        val multiplier = columnWidth(
            ColumnSizes.standard(),
            columns.toInt(),
            minOf(screenWidthDp, baseScreenWidthDp).value
        )
        return Dp(multiplier)
    }

    private val DefaultBaseScreenWidthDp = 375.dp
}
