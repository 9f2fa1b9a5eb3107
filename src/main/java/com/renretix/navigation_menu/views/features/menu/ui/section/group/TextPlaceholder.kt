package com.renretix.navigation_menu.views.features.menu.ui.section.group

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.my_favorites.views.components.shimmer.shimmer

/** The text lines a skeleton stands in for, by the height of their line. */
enum class TextStyle(val lineHeight: Dp) {
    BodyCompact(16.dp),
}

/** A shimmering bar where a line of text will be: full width for a title, half width for a row's text. */
@Composable
internal fun TextPlaceholder(style: TextStyle, modifier: Modifier = Modifier, isTitle: Boolean = false) {
    androidx.compose.foundation.layout.Box(
        modifier = Modifier
            .fillMaxWidth(if (isTitle) 1f else 0.5f)
            .height(style.lineHeight)
            .then(modifier)
            .shimmer()
    )
}

/** [other] appended only when [condition] holds. */
internal fun Modifier.thenIf(condition: Boolean, other: Modifier): Modifier = if (condition) then(other) else this
