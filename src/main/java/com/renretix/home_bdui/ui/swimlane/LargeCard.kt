package com.renretix.home_bdui.ui.swimlane

import android.widget.ImageView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.renretix.baseui.extensions.load
import com.renretix.core.backendframework.ui.compose.PeYaTag
import com.renretix.core.backendframework.ui.theme.SegmaFamily
import com.renretix.home_bdui.services.dtos.SwimlaneLargeCardContent
import com.renretix.home_bdui.ui.theme.entryPointLabelColor

/**
 * The large swimlane card: its main image with the partner's logo and the tag over it, the title
 * and rating below, then whatever [horizontalStack] draws (the card's nested components).
 */
@Composable
fun LargeCard(
    content: SwimlaneLargeCardContent,
    horizontalStack: @Composable () -> Unit,
) {
    Card(
        modifier = Modifier
            .width(CARD_WIDTH.dp)
            .border(1.dp, CARD_BORDER, RoundedCornerShape(8.dp)),
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp,
    ) {
        Column {
            Box(modifier = Modifier.fillMaxWidth().height(IMAGE_HEIGHT.dp)) {
                CardImage(url = content.mainImageUrl, modifier = Modifier.fillMaxWidth().height(IMAGE_HEIGHT.dp))
                content.partnerImageUrl?.let {
                    CardImage(
                        url = it,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .offset(x = 12.dp, y = (-8).dp)
                            .size(LOGO_SIZE.dp)
                    )
                }
                content.tag?.let {
                    PeYaTag(
                        text = it.text,
                        style = it.style,
                        icon = it.icon,
                        modifier = Modifier.align(Alignment.TopStart).padding(8.dp)
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = content.title.orEmpty(),
                    modifier = Modifier.weight(1f),
                    color = entryPointLabelColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = SegmaFamily,
                    maxLines = 1
                )
                content.rating?.let {
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "★ $it",
                        color = entryPointLabelColor,
                        fontSize = 12.sp,
                        fontFamily = SegmaFamily
                    )
                }
            }
            Box(modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 8.dp)) {
                horizontalStack()
            }
        }
    }
}

@Composable
private fun CardImage(url: String?, modifier: Modifier) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        },
        // The update block runs again when the url changes, so a recycled card shows its new image.
        update = { it.load(url) }
    )
}

private const val CARD_WIDTH = 288
private const val IMAGE_HEIGHT = 136
private const val LOGO_SIZE = 40
private val CARD_BORDER = Color(0xFFDBDADE)
