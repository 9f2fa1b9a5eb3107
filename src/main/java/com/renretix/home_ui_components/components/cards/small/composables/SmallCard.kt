/*
 * Draws a tappable small card: a 48dp image on the left and, beside it, a column with a one-line
 * title above content supplied by the caller. The whole card container takes the click, and no
 * visual feedback is shown on a tap. Layout spacing is fixed here: 12dp padding around the row and
 * 12dp between the image and the text column.
 */
package com.renretix.home_ui_components.components.cards.small.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.styles.CardStyle
import coil.compose.AsyncImage
import com.renretix.fenix.atoms.FenixCardContainer
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

@Composable
fun SmallCard(
    modifier: Modifier = Modifier,
    title: String,
    imageUrl: String? = null,
    components: @Composable () -> Unit,
    onClick: () -> Unit
) {
    // The source is remembered so it stays the same across recompositions; clickable needs one
    // when an indication is passed explicitly.
    val interactionSource = remember { MutableInteractionSource() }

    // Clipping comes before clickable, so the card is clipped to the theme's borderRadius03
    // corners; indication = null removes the ripple.
    FenixCardContainer(
        modifier
            .clip(RoundedCornerShape(FenixSizingTheme.borderRadius03)).clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        CardStyle.defaultStyle(),
        false
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same light grey is used for the loading placeholder and the 1dp border, so an
            // empty image slot still looks framed; Crop fills the 48dp square and cuts off any
            // overflow.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.Unspecified, RoundedCornerShape(6.dp))
                    .border(
                        1.dp,
                        Color(0xFFDBDADE),
                        RoundedCornerShape(4.dp)
                    ).clip(RoundedCornerShape(4.dp)),
                placeholder = ColorPainter(Color(0xFFDBDADE)),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier.padding(start = 12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // One line with an ellipsis keeps long titles from making the card taller.
                FenixText(
                    text = title,
                    style = FenixTypographyTheme.textTitleSmall,
                    color = FenixColorTheme.textColorPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // Caller content goes under the title and keeps the column's start alignment and
                // 12dp gap from the image.
                components()
            }
        }
    }
}
