package com.renretix.home_ui_components.components.images.link.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "image_link_v2" component: draws it with a [ImageLinkView].
 */
class ImageLinkController : BaseController<ComponentEntity>() {
    init {
        view = ImageLinkView()
    }
}
