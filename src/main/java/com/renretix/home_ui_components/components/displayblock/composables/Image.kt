/*
 * Loads a remote image with Coil's AsyncImage at a fixed 164 × 152 dp, cropped to fill. It is
 * drawn 8 dp to the right inside a top-start Box.
 */
package com.renretix.home_ui_components.components.displayblock.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun Image(
    url: String?
) {
    Box(modifier = Modifier.offset(x = 8.dp), contentAlignment = Alignment.TopStart) {
        // With a null url the Box is still emitted but empty, so DisplayBlock's layout still finds
        // a child at index 1.
        url?.let {
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier
                    .width(164.dp)
                    .height(152.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}
