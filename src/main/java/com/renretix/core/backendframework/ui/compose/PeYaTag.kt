package com.renretix.core.backendframework.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renretix.core.backendframework.ui.theme.SegmaFamily
import com.renretix.core.utils.ParallelogramShape
import com.renretix.core.utils.PeYaTagIcon
import com.renretix.core.utils.PeYaTagStyle

/**
 * A small slanted tag: the style's background in a parallelogram, the optional icon and the text
 * in the style's text colour.
 */
@Composable
fun PeYaTag(
    text: String,
    style: PeYaTagStyle,
    icon: PeYaTagIcon? = null,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .background(color = style.backgroundColor, shape = ParallelogramShape(TAG_TILT.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        icon?.let {
            Image(
                painter = painterResource(id = it.resource),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
            )
        }
        Text(
            text = text,
            color = style.textColor,
            fontFamily = SegmaFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 12.sp,
        )
    }
}

private const val TAG_TILT = 4
