/*
 * Renders a component as a thumbnail: SetComposeContent keeps the content only when it is a
 * ThumbnailContent and passes its url, size and shape to renderThumbnail, which draws Thumbnail
 * only for a non-null url.
 */
package com.renretix.home_ui_components.components.images.thumbnail.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.home_ui_components.components.images.thumbnail.composables.Thumbnail

import com.renretix.home_ui_components.components.images.thumbnail.dto.ThumbnailContent

class ThumbnailImageView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Only content of the thumbnail type is rendered
        val contentState = remember {
            // The safe cast turns a null component, or content of another type, into null, so
            // nothing is drawn.
            derivedStateOf { getComponent()?.content as? ThumbnailContent }
        }
        contentState.value?.let {
            renderThumbnail(it.url, it.size, it.shape)
        }
    }

    @Composable
    fun renderThumbnail(imageUrl: String?, size: String?, shape: String?) {
        imageUrl?.let {
            Thumbnail(
                url = it,
                size = size,
                shape = shape
            )
        }
    }
}
