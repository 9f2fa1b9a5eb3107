/*
 * Draws a component's photo as a full-width Image. The component content is read as a
 * ProductPhoto: its height sets the image height, and its imageUrl is loaded asynchronously
 * through Coil, with a bundled placeholder drawable shown when no URL is given.
 */
package com.renretix.pharma_product_detail.view.customviews.photo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.R.drawable as Drawables

class ProductPhotoView : BaseComponentView<ComponentDTO>() {
    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The component content must be a ProductPhoto, or the cast fails.
        val image = remember { derivedStateOf { getComponent()?.content as ProductPhoto } }

        val imageHeight = image.value.height

        val modifierImage =
            Modifier
                .fillMaxWidth(1f)
                .height(imageHeight?.dp ?: 200.dp)

        val imagePainter = image.value.imageUrl?.let { rememberAsyncImagePainter(it) }
        // A null imageUrl skips the async painter entirely, so the placeholder is used.
        val painter = imagePainter ?: painterResource(Drawables.no_photo_placeholder_75)

        Image(
            painter = painter,
            contentDescription = "image description",
            modifier = modifierImage
        )
    }
}
