package com.renretix.home_ui_components.components.displayblock.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "display_block" component: draws it with a [DisplayBlockView].
 */
class DisplayBlockController : BaseController<ComponentEntity>() {
    init {
        view = DisplayBlockView()
    }
}
