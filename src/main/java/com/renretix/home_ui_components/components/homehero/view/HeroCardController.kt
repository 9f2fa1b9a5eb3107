package com.renretix.home_ui_components.components.homehero.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "hero_card" component: draws it with a [HeroCardView].
 */
class HeroCardController : BaseController<ComponentEntity>() {
    init {
        view = HeroCardView()
    }
}
