package com.renretix.fenix.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.renretix.fenix.utils.drawCustomRoundRectShadow
import com.renretix.fenix_foundation.foundations.styles.CardStyle

/** Card container: the style's rounded surface and border, with its drop shadow when showShadow is set. */
@Composable
fun FenixCard(
    modifier: Modifier = Modifier,
    style: CardStyle = CardStyle.defaultStyle(),
    showShadow: Boolean = true,
    content: @Composable ColumnScope.() -> Unit
) {
    val shape = RoundedCornerShape(style.cornerRadius)
    Column(
        modifier = modifier
            .then(if (showShadow) Modifier.drawCustomRoundRectShadow(style.shadow, style.cornerRadius) else Modifier)
            .clip(shape)
            .background(style.backgroundColor, shape)
            .border(style.borderWidth, style.borderColor, shape),
        content = content
    )
}
