/*
 * Renders a content item the engine could not match as a visible placeholder, but only while the
 * debug flag is on. With the flag off it emits nothing, so the item takes no space on screen. The
 * placeholder is a full-width light-gray box whose text shows the content's title in bold red,
 * then its subtitle in normal-weight red.
 */
package com.renretix.alchemist_one.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.flags.AlchemistFlags

class UnknownComponentComposable: ComponentRenderer<UnknownContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: UnknownContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // Unknown components are only made visible when the debug flag is on
        if (AlchemistFlags.isDebugEnabled()) {
            // The caller's modifier comes first, so the full width, wrapped height and background
            // are chained after whatever it already sets.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        color = Color.LightGray,
                        shape = RectangleShape,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // A single Text holding two styled spans lets title and subtitle wrap together as
                // one paragraph rather than stacking as separate rows.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = Color.Red,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // The trailing space separates the two spans: a title "Foo" and a
                            // subtitle "bar" render as "Foo bar".
                            append(content.title() + " ")
                        }

                        withStyle(
                            SpanStyle(
                                color = Color.Red,
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            // This span shares the red colour but uses normal weight, so only the
                            // title stands out.
                            append(content.subtitle())
                        }
                    }
                )
            }
        }
    }
}
