package com.renretix.home_ui_components.components.cards.small.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "small_card" component: draws it with a [SmallCardView].
 */
class SmallCardController : BaseController<ComponentEntity>() {
    init {
        view = SmallCardView()
    }
}
