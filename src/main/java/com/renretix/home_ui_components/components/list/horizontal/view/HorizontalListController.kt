package com.renretix.home_ui_components.components.list.horizontal.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "horizontal_list" component: draws it with a [HorizontalListView].
 */
class HorizontalListController : BaseController<ComponentEntity>() {
    init {
        view = HorizontalListView()
    }
}
