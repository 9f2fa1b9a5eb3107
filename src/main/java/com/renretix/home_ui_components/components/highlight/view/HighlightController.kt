package com.renretix.home_ui_components.components.highlight.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "highlight" component: draws it with a [HighlightView].
 */
class HighlightController : BaseController<ComponentEntity>() {
    init {
        view = HighlightView()
    }
}
