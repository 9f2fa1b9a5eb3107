package com.renretix.home_ui_components.components.messagebox.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "contingency_message" component: draws it with a [MessageBoxView].
 */
class MessageBoxController : BaseController<ComponentEntity>() {
    init {
        view = MessageBoxView()
    }
}
