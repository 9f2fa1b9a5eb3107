/*
 * Renders server-driven card content as a full-width FenixCard wrapped in
 * StyleableContentWrapping. The card first draws an optional title, then every child inside a Box.
 * The Box's padding comes from the four sides of the content's padding, so it insets only the
 * children and not the title.
 */
package com.renretix.fenix_bdui.v2.components.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixCard
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import androidx.compose.ui.platform.testTag

public class FenixCardView : ComponentRenderer<FenixCardContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixCardContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        StyleableContentWrapping(content = content) {
            // The test tag comes from content.tag; the card fills the parent's width while its
            // height wraps its content.
            FenixCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize()
                    .testTag(content.tag),
            ) {
                // The card draws no header of its own: the title heads the card's column.
                content.title?.let {
                    FenixText(
                        text = it,
                        typography = LocalTypographyTheme.current.textTitleSmall,
                        color = LocalColorTheme.current.textColorPrimary,
                    )
                }
                // Each side converts to dp on its own and defaults to 0.dp. For example, top()
                // returning 12 and end() returning null give a 12.dp top and a 0.dp end inset, and
                // a null padding gives no inset at all.
                val padding: Padding? = content.padding
                val top: Dp = padding?.top()?.toFloat()?.dp ?: 0.dp
                val bottom: Dp = padding?.bottom()?.toFloat()?.dp ?: 0.dp
                val start: Dp = padding?.start()?.toFloat()?.dp ?: 0.dp
                val end: Dp = padding?.end()?.toFloat()?.dp ?: 0.dp

                Box(
                    modifier = Modifier.padding(
                        top = top,
                        bottom = bottom,
                        start = start,
                        end = end,
                    )
                ) {
                    // Children are drawn in list order and, since Box stacks its content, they
                    // overlap; a null or empty list leaves an empty padded Box.
                    children?.forEach { child ->
                        child.UI()
                    }
                }
            }
        }
    }
}
