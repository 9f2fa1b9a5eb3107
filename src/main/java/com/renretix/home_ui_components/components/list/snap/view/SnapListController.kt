package com.renretix.home_ui_components.components.list.snap.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "carousel_v2" component: draws it with a [SnapListView].
 */
class SnapListController : BaseController<ComponentEntity>() {
    init {
        view = SnapListView()
    }
}
