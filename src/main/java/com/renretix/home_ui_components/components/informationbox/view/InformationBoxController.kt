package com.renretix.home_ui_components.components.informationbox.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "information_box" component: draws it with a [InformationBoxView].
 */
class InformationBoxController : BaseController<ComponentEntity>() {
    init {
        view = InformationBoxView()
    }
}
