package com.renretix.home_ui_components.components.entrypointgrid.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "entry_point_grid" component: draws it with a [GridView].
 */
class EntryPointGridController : BaseController<ComponentEntity>() {
    init {
        view = GridView()
    }
}
