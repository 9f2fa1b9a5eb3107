package com.renretix.home_ui_components.components.stack.horizontal.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "horizontal_stack" component: draws it with a [HorizontalStackView].
 */
class HorizontalStackController : BaseController<ComponentEntity>() {
    init {
        view = HorizontalStackView()
    }
}
