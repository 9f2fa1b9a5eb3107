package com.renretix.home_ui_components.components.stack.vertical.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "vertical_stack" component: draws it with a [VerticalStackView].
 */
class VerticalStackController : BaseController<ComponentEntity>() {
    init {
        view = VerticalStackView()
    }
}
