package com.renretix.home_ui_components.components.entrypoints.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "entry_point" component: draws it with an [EntryPointView].
 */
class EntryPointController : BaseController<ComponentEntity>() {
    init {
        view = EntryPointView()
    }
}
