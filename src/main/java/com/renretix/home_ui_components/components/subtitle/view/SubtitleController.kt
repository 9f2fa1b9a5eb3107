package com.renretix.home_ui_components.components.subtitle.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "subtitle_v2" component: draws it with a [SubtitleView].
 */
class SubtitleController : BaseController<ComponentEntity>() {
    init {
        view = SubtitleView()
    }
}
