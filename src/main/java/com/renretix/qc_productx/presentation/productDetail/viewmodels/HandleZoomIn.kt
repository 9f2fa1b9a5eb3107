/*
 * Opens the gallery by emitting an event that carries the interaction's image URLs and the
 * position to start at.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

import com.renretix.qc_productx.presentation.productDetail.interactions.ZoomInInteraction

internal suspend fun handleZoomIn(model: QCProductXViewModel, properties: ZoomInInteraction) {
    model.viewInteractionChannel.emit(
        ViewEvent.OpenGallery(
            urls = properties.imageUrl,
            position = properties.position,
        ),
    )
}
