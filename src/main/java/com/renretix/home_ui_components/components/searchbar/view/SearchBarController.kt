package com.renretix.home_ui_components.components.searchbar.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "search_bar_v2" component: draws it with a [SearchButtonView].
 */
class SearchBarController : BaseController<ComponentEntity>() {
    init {
        view = SearchButtonView()
    }
}
