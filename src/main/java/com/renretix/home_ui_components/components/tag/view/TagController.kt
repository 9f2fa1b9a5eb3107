package com.renretix.home_ui_components.components.tag.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "tag" component: draws it with a [TagView].
 */
class TagController : BaseController<ComponentEntity>() {
    init {
        view = TagView()
    }
}
