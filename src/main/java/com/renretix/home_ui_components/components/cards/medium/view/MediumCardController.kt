package com.renretix.home_ui_components.components.cards.medium.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "medium_card" component: draws it with a [MediumCardView].
 */
class MediumCardController : BaseController<ComponentEntity>() {
    init {
        view = MediumCardView()
    }
}
