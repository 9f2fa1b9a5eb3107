package com.renretix.home_ui_components.components.spacer.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "spacer" component: draws it with a [SpacerView].
 */
class SpacerController : BaseController<ComponentEntity>() {
    init {
        view = SpacerView()
    }
}
