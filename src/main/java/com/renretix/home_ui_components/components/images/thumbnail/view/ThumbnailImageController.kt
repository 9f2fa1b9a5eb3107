package com.renretix.home_ui_components.components.images.thumbnail.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "thumbnail_image" component: draws it with a [ThumbnailImageView].
 */
class ThumbnailImageController : BaseController<ComponentEntity>() {
    init {
        view = ThumbnailImageView()
    }
}
