/*
 * Renders a horizontal row of tappable image thumbnails, one per URL, and marks the one whose
 * position equals selectedImageIndex with a border and a larger size. Each thumbnail reports its
 * own index through onClick. The caller keeps the selection and must pass the new index back in
 * for the highlight to move. Nothing is drawn when the list holds fewer than two images.
 */
package com.renretix.pharma_product_detail.view.customviews.imageslider

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import coil.compose.rememberAsyncImagePainter
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import androidx.compose.foundation.layout.aspectRatio
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle

/**
 * Builds a list of image thumbnails.
 *
 * @param selectedImageIndex Определяет выбранное в данный
 * момент изображение.
 * @param images Список URL-адресов изображений.
 * @param onClick Лямбда-выражение, которое вызывается при нажатии на изображение;
 *
 */
@Composable
fun PreviewsButtons(
    selectedImageIndex: Int,
    images: List<String>,
    onClick: (index: Int) -> Unit,
) {
    // An empty or single-image list renders nothing, so callers get no row at all rather than a
    // lone thumbnail.
    if (images.size > 1) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The index is both the click payload and the value compared with selectedImageIndex.
            // An index matching no item, such as -1, leaves every thumbnail small, square and
            // unbordered. The interaction source is remembered per loop position, and indication
            // is null, so taps show no ripple.
            images.forEachIndexed { index, item ->
                val modifier = Modifier
                    .padding(fenixSizingTheme.size01)
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() }
                    ) { onClick(index) }
                // Only the selected item gets this 1dp black border with 4dp rounded corners.
                // Every other item gets a bare Modifier.
                Box(
                    modifier = if (index == selectedImageIndex) {
                        Modifier
                            .wrapContentSize()
                            .border(
                                border = BorderStroke(
                                    1.dp,
                                    Color.Black
                                ),
                                RoundedCornerShape(4.dp)
                            )
                    } else {
                        Modifier
                    }
                ) {
                    // The padding comes before clickable, so the padded margin lies inside the
                    // border but outside the tap target. Unselected thumbnails are forced square
                    // with aspectRatio(1f), while the selected one keeps its own proportions. Coil
                    // loads each URL asynchronously through the remembered painter.
                    FenixThumbnail(
                        modifier = Modifier.then(
                            modifier
                        ).then(if (index != selectedImageIndex) Modifier.aspectRatio(1f) else Modifier),
                        style = ThumbnailImageStyle.defaultStyle(),
                        size = if (index == selectedImageIndex) {
                            // The selected thumbnail is drawn at the medium size and all others at
                            // small, so the selection stands out in size as well as by its border.
                            ThumbnailImageSizes.medium
                        } else {
                            ThumbnailImageSizes.small
                        },
                        painter = rememberAsyncImagePainter(item),
                    )
                }
            }
        }
    }
}
